/*
 * Callback that receives the integer result code of a channel request.
 */
package c.a.a.a.request;

public interface ChannelRequestListener {

    void onResult(int apiCode);
}
