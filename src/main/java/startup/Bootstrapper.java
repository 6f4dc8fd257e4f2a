/*
 * Runs the shared start-up steps in order: it first stores the application as the app context,
 * then registers the network-state manager on that application.
 */
package startup;

import android.app.Application;

import com.tortalix.mvvmroot.base.ObserverContentProviderKt;
import com.tortalix.mvvmroot.network.manager.NetworkStateManager;

/**
 * 应用启动时的公共初始化：appContext 和网络状态监听
 */
public class Bootstrapper {

    public static void init(Application application) {
        ObserverContentProviderKt.initAppContext(application);
        NetworkStateManager.Companion.getInstance().register(application);
    }
}
