/*
 * Maps a LoadContentStatus onto a LoadSir LoadService: loading, error and empty states show their
 * matching callback page, while success reveals the wrapped content. getLoadSir returns the
 * library's default LoadSir.
 */
package app.loading;

import com.dalvovex.common.common.loadsir.DefaultLoadingCallback;
import com.dalvovex.common.common.loadsir.EmptyCallback;
import com.dalvovex.common.common.loadsir.ErrorCallback;
import com.dalvovex.common.common.loadsir.LoadContentStatus;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.jetbrains.annotations.NotNull;

public final class LoadSirUtil {

    @NotNull
    public static final LoadSir getLoadSir() {
        LoadSir loadSir = LoadSir.getDefault();
        return loadSir;
    }

    /**
     * Statuses are compared by identity, so a null status matches none of the four handled values
     * and returns without changing the page, as does any other unhandled value.
     */
    public static final void showStatus(@NotNull LoadService<Object> loadService, @NotNull LoadContentStatus loadContentStatus) {
        if (loadContentStatus == LoadContentStatus.DEFAULT_LOADING) {
            loadService.showCallback(DefaultLoadingCallback.class);
            return;
        }
        if (loadContentStatus == LoadContentStatus.SUCCESS) {
            loadService.showSuccess();
        } else if (loadContentStatus == LoadContentStatus.DEFAULT_ERROR) {
            loadService.showCallback(ErrorCallback.class);
        } else {
            if (loadContentStatus != LoadContentStatus.DEFAULT_EMPTY) {
                return;
            }
            loadService.showCallback(EmptyCallback.class);
        }
    }
}
