package com.drarano.allnetlogin.sdk.auth;

/**
 * The login channels this SDK can drive, by the id the channel server sends.
 */
public enum Channel {
    CHANNEL_ALI(1);

    public final int channelId;

    Channel(int channelId) {
        this.channelId = channelId;
    }

    /**
     * null for an id that no channel has.
     */
    public static Channel parse(int channelId) {
        for (Channel channel : values()) {
            if (channel.channelId == channelId) {
                return channel;
            }
        }
        return null;
    }
}
