/*
 * Carries the login page's look from the app to whichever channel proxy converts it. It is a plain
 * mutable holder with one getter and one setter per field, and it has no logic, checks or defaults
 * of its own. Every setter stores its argument as given, so zero, negative and null values reach
 * the converting channel unchanged.
 */
package com.drarano.allnetlogin.sdk.auth;

import com.drarano.allnetlogin.sdk.AbstractViewDelegate;

/**
 * The login page's look as the app sets it; each channel converts it with themeConvert. For
 * colours, sizes and offsets 0 means unset. A positive layoutResID adds the app's own layout,
 * whose views reach abstractViewDelegate.
 */
public class AuthUiConfig {

    /**
     * Boolean fields start false and String fields start null, because nothing in this class
     * assigns them. A text, path or name the app leaves unset therefore reaches themeConvert as
     * null.
     */
    private int statusBarColor;
    private boolean lightColor;
    /**
     * The four window values are stored independently, so setting a width without a height leaves
     * the height at 0, the unset value.
     */
    private int windowWidth;
    private int windowHeight;
    private int windowX;
    private int windowY;
    /**
     * This flag is separate from windowX and windowY; setting it leaves those values as they were.
     */
    private boolean windowBottom;
    private int numberColor;
    private int numberSize;
    /**
     * This offset and its _B counterpart are separate fields. Nothing here makes setting one clear
     * the other, so both can be non-zero at once.
     */
    private int numFieldOffsetY;
    private int numFieldOffsetY_B;
    /**
     * Stays null unless set, in which case the channel decides the button's text.
     */
    private String logBtnText;
    private int logBtnTextColor;
    private int logBtnTextSize;
    /**
     * Paths here and below are plain strings. Nothing in this class checks that the file or
     * resource they name exists.
     */
    private String logBtnBackgroundPath;
    private int logBtnMarginLeft;
    /**
     * As with the number field, the button offset and its _B counterpart are set independently,
     * and both default to 0.
     */
    private int logBtnOffsetY;
    private int logBtnOffsetY_B;
    private int logBtnWidth;
    private int logBtnHeight;
    /**
     * Starts false, like every boolean here, so the toast is hidden only when the app sets this to
     * true.
     */
    private boolean logBtnToastHidden;
    /**
     * The two privacy texts are kept apart and are not joined here; either one can be null.
     */
    private String privacyBefore;
    private String privacyEnd;
    private int privacyMarginLeft;
    private int privacyOffsetY;
    private int privacyOffsetY_B;
    private int privacyTextSize;
    private boolean privacyTextGravityCenter;
    /**
     * privacyState starts false unless the app sets it.
     */
    private boolean privacyState;
    private int clauseBaseColor;
    private int clauseColor;
    /**
     * Up to three clause name and link pairs. Each name and its link are set separately, so one
     * can be set without the other, and any pair may stay null.
     */
    private String clauseName;
    private String clauseUrl;
    private String clauseName2;
    private String clauseUrl2;
    private String clauseName3;
    private String clauseUrl3;
    /**
     * The checked and unchecked image paths are independent, and the image width and height below
     * default to 0, meaning unset.
     */
    private String checkedImgPath;
    private String uncheckedImgPath;
    private int checkBoxImgWidth;
    private int checkBoxImgHeight;
    /**
     * The four page transition strings are each set on their own. Setting one pair does not fill
     * in the other pair.
     */
    private String authPageActIn;
    private String activityOut;
    private String authPageActOut;
    private String activityIn;
    /**
     * The web page's navigation colours, text size and return image follow the same rules: 0 or
     * null when unset.
     */
    private int webNavColor;
    private int webNavTextColor;
    private int webNavTextSize;
    private String webNavReturnImgPath;
    /**
     * Per the class comment, only a positive id adds the app's layout, so the default 0 and any
     * negative id add none.
     */
    private int layoutResID;
    /**
     * Kept as the object passed in. Nothing in this class calls it, and it stays null unless set.
     */
    private AbstractViewDelegate abstractViewDelegate;

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public boolean isLightColor() {
        return lightColor;
    }

    public void setLightColor(boolean lightColor) {
        this.lightColor = lightColor;
    }

    public int getWindowWidth() {
        return windowWidth;
    }

    /**
     * There is no range check: setWindowWidth(-5) stores -5, and what happens with such a value
     * depends on the channel's themeConvert.
     */
    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    public int getWindowHeight() {
        return windowHeight;
    }

    public void setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
    }

    public int getWindowX() {
        return windowX;
    }

    public void setWindowX(int windowX) {
        this.windowX = windowX;
    }

    public int getWindowY() {
        return windowY;
    }

    public void setWindowY(int windowY) {
        this.windowY = windowY;
    }

    public boolean isWindowBottom() {
        return windowBottom;
    }

    public void setWindowBottom(boolean windowBottom) {
        this.windowBottom = windowBottom;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public void setNumberColor(int numberColor) {
        this.numberColor = numberColor;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public void setNumberSize(int numberSize) {
        this.numberSize = numberSize;
    }

    public int getNumFieldOffsetY() {
        return numFieldOffsetY;
    }

    public void setNumFieldOffsetY(int numFieldOffsetY) {
        this.numFieldOffsetY = numFieldOffsetY;
    }

    public int getNumFieldOffsetY_B() {
        return numFieldOffsetY_B;
    }

    public void setNumFieldOffsetY_B(int numFieldOffsetY_B) {
        this.numFieldOffsetY_B = numFieldOffsetY_B;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public void setLogBtnText(String logBtnText) {
        this.logBtnText = logBtnText;
    }

    public int getLogBtnTextColor() {
        return logBtnTextColor;
    }

    public void setLogBtnTextColor(int logBtnTextColor) {
        this.logBtnTextColor = logBtnTextColor;
    }

    public int getLogBtnTextSize() {
        return logBtnTextSize;
    }

    public void setLogBtnTextSize(int logBtnTextSize) {
        this.logBtnTextSize = logBtnTextSize;
    }

    public String getLogBtnBackgroundPath() {
        return logBtnBackgroundPath;
    }

    public void setLogBtnBackgroundPath(String logBtnBackgroundPath) {
        this.logBtnBackgroundPath = logBtnBackgroundPath;
    }

    public int getLogBtnMarginLeft() {
        return logBtnMarginLeft;
    }

    public void setLogBtnMarginLeft(int logBtnMarginLeft) {
        this.logBtnMarginLeft = logBtnMarginLeft;
    }

    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public void setLogBtnOffsetY(int logBtnOffsetY) {
        this.logBtnOffsetY = logBtnOffsetY;
    }

    public int getLogBtnOffsetY_B() {
        return logBtnOffsetY_B;
    }

    public void setLogBtnOffsetY_B(int logBtnOffsetY_B) {
        this.logBtnOffsetY_B = logBtnOffsetY_B;
    }

    public int getLogBtnWidth() {
        return logBtnWidth;
    }

    public void setLogBtnWidth(int logBtnWidth) {
        this.logBtnWidth = logBtnWidth;
    }

    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    public void setLogBtnHeight(int logBtnHeight) {
        this.logBtnHeight = logBtnHeight;
    }

    public boolean isLogBtnToastHidden() {
        return logBtnToastHidden;
    }

    public void setLogBtnToastHidden(boolean logBtnToastHidden) {
        this.logBtnToastHidden = logBtnToastHidden;
    }

    public String getPrivacyBefore() {
        return privacyBefore;
    }

    public void setPrivacyBefore(String privacyBefore) {
        this.privacyBefore = privacyBefore;
    }

    public String getPrivacyEnd() {
        return privacyEnd;
    }

    public void setPrivacyEnd(String privacyEnd) {
        this.privacyEnd = privacyEnd;
    }

    public int getPrivacyMarginLeft() {
        return privacyMarginLeft;
    }

    public void setPrivacyMarginLeft(int privacyMarginLeft) {
        this.privacyMarginLeft = privacyMarginLeft;
    }

    public int getPrivacyOffsetY() {
        return privacyOffsetY;
    }

    public void setPrivacyOffsetY(int privacyOffsetY) {
        this.privacyOffsetY = privacyOffsetY;
    }

    public int getPrivacyOffsetY_B() {
        return privacyOffsetY_B;
    }

    public void setPrivacyOffsetY_B(int privacyOffsetY_B) {
        this.privacyOffsetY_B = privacyOffsetY_B;
    }

    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    public void setPrivacyTextSize(int privacyTextSize) {
        this.privacyTextSize = privacyTextSize;
    }

    public boolean isPrivacyTextGravityCenter() {
        return privacyTextGravityCenter;
    }

    public void setPrivacyTextGravityCenter(boolean privacyTextGravityCenter) {
        this.privacyTextGravityCenter = privacyTextGravityCenter;
    }

    public boolean isPrivacyState() {
        return privacyState;
    }

    public void setPrivacyState(boolean privacyState) {
        this.privacyState = privacyState;
    }

    public int getClauseBaseColor() {
        return clauseBaseColor;
    }

    public void setClauseBaseColor(int clauseBaseColor) {
        this.clauseBaseColor = clauseBaseColor;
    }

    public int getClauseColor() {
        return clauseColor;
    }

    public void setClauseColor(int clauseColor) {
        this.clauseColor = clauseColor;
    }

    public String getClauseName() {
        return clauseName;
    }

    public void setClauseName(String clauseName) {
        this.clauseName = clauseName;
    }

    public String getClauseUrl() {
        return clauseUrl;
    }

    public void setClauseUrl(String clauseUrl) {
        this.clauseUrl = clauseUrl;
    }

    public String getClauseName2() {
        return clauseName2;
    }

    public void setClauseName2(String clauseName2) {
        this.clauseName2 = clauseName2;
    }

    public String getClauseUrl2() {
        return clauseUrl2;
    }

    public void setClauseUrl2(String clauseUrl2) {
        this.clauseUrl2 = clauseUrl2;
    }

    public String getClauseName3() {
        return clauseName3;
    }

    public void setClauseName3(String clauseName3) {
        this.clauseName3 = clauseName3;
    }

    public String getClauseUrl3() {
        return clauseUrl3;
    }

    public void setClauseUrl3(String clauseUrl3) {
        this.clauseUrl3 = clauseUrl3;
    }

    public String getCheckedImgPath() {
        return checkedImgPath;
    }

    public void setCheckedImgPath(String checkedImgPath) {
        this.checkedImgPath = checkedImgPath;
    }

    public String getUncheckedImgPath() {
        return uncheckedImgPath;
    }

    public void setUncheckedImgPath(String uncheckedImgPath) {
        this.uncheckedImgPath = uncheckedImgPath;
    }

    public int getCheckBoxImgWidth() {
        return checkBoxImgWidth;
    }

    public void setCheckBoxImgWidth(int checkBoxImgWidth) {
        this.checkBoxImgWidth = checkBoxImgWidth;
    }

    public int getCheckBoxImgHeight() {
        return checkBoxImgHeight;
    }

    public void setCheckBoxImgHeight(int checkBoxImgHeight) {
        this.checkBoxImgHeight = checkBoxImgHeight;
    }

    public String getAuthPageActIn() {
        return authPageActIn;
    }

    public void setAuthPageActIn(String authPageActIn) {
        this.authPageActIn = authPageActIn;
    }

    public String getActivityOut() {
        return activityOut;
    }

    public void setActivityOut(String activityOut) {
        this.activityOut = activityOut;
    }

    public String getAuthPageActOut() {
        return authPageActOut;
    }

    public void setAuthPageActOut(String authPageActOut) {
        this.authPageActOut = authPageActOut;
    }

    public String getActivityIn() {
        return activityIn;
    }

    public void setActivityIn(String activityIn) {
        this.activityIn = activityIn;
    }

    public int getWebNavColor() {
        return webNavColor;
    }

    public void setWebNavColor(int webNavColor) {
        this.webNavColor = webNavColor;
    }

    public int getWebNavTextColor() {
        return webNavTextColor;
    }

    public void setWebNavTextColor(int webNavTextColor) {
        this.webNavTextColor = webNavTextColor;
    }

    public int getWebNavTextSize() {
        return webNavTextSize;
    }

    public void setWebNavTextSize(int webNavTextSize) {
        this.webNavTextSize = webNavTextSize;
    }

    public String getWebNavReturnImgPath() {
        return webNavReturnImgPath;
    }

    public void setWebNavReturnImgPath(String webNavReturnImgPath) {
        this.webNavReturnImgPath = webNavReturnImgPath;
    }

    public int getLayoutResID() {
        return layoutResID;
    }

    /**
     * A resource id from the app's R class is expected here; nothing in this class checks that it
     * names a layout.
     */
    public void setLayoutResID(int layoutResID) {
        this.layoutResID = layoutResID;
    }

    /**
     * Returns null when unset, so callers must check before using the delegate.
     */
    public AbstractViewDelegate getAbstractViewDelegate() {
        return abstractViewDelegate;
    }

    public void setAbstractViewDelegate(AbstractViewDelegate abstractViewDelegate) {
        this.abstractViewDelegate = abstractViewDelegate;
    }
}
