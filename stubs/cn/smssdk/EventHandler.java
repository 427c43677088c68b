// Stand-in for Mob SMSSDK's EventHandler: told the result of each SMS request.
package cn.smssdk;

public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}
