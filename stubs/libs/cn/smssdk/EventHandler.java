/* Stand-in for SMSSDK's EventHandler (not served here): told how a request to the SMS service ended. */
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
