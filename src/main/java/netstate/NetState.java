/*
 * An immutable flag posted by NetworkStateManager: true when the network becomes available, false
 * when it is lost.
 */
package netstate;

/**
 * 网络状态
 */
public class NetState {
    private final boolean isSuccess;

    public NetState(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * 是否有可用的网络
     */
    public boolean isSuccess() {
        return isSuccess;
    }
}
