/* Stand-in for SMSSDK's OnSendMessageHandler (not served here): asked before a code is sent; true stops it. */
package cn.smssdk;

public interface OnSendMessageHandler {
    boolean onSendMessage(String country, String phone);
}
