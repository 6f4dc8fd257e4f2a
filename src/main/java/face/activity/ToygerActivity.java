/*
 * Hosts the face-capture screen: a full-window container holds a fragment chosen from FaceContext
 * settings, and a controller, a wish controller class from FaceService when a wish config exists
 * or a ToygerController otherwise, drives it. onCreate builds the container before the fragment
 * because the fragment is placed by the container's id, then closes with an error code if the
 * session was marked by a restored create or if the fragment or controller is missing. After that,
 * each lifecycle, back-press and activity-result call is forwarded to the controller whenever one
 * exists. Errors end through closeWithError, which reports the code to FaceService before
 * finishing.
 */
package face.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTWish;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.VoiceConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordLevel;

import core.FaceCode;
import core.FaceContext;
import core.FaceService;
import record.FaceRecorder;
import ui.AltFaceFragment;
import ui.FaceController;
import ui.FaceFragment;
import ui.ToygerController;
import ui.WishController;
import util.BundleUtil;
import util.ScreenUtil;

public class ToygerActivity extends PermissionActivity {
    public FrameLayout container;
    public Fragment fragment;
    public FaceController controller;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContainer();
        attachFragment();
        try {
            // With a wish config the class must exist and extend ToygerController or a
            // RuntimeException is thrown; any throwable in this block is only logged, leaving the
            // controller null so the check below closes with Z7001.
            if (FaceContext.getInstance().getWishConfig() != null) {
                final Class wishClass = FaceService.getInstance().getWishControllerClass();
                if (wishClass != null && ToygerController.class.isAssignableFrom(wishClass)) {
                    controller = (FaceController) wishClass.newInstance();
                } else {
                    throw (wishClass == null ? new RuntimeException("NullWish") : new RuntimeException(wishClass.getCanonicalName()));
                }
            } else {
                controller = new ToygerController();
            }

            if (FaceContext.getInstance().getWishConfig() != null) {
                controller = (FaceController) FaceService.getInstance().getWishControllerClass().newInstance();
            } else {
                controller = new ToygerController();
            }

        } catch (final Throwable e) {
            FaceRecorder.getInstance().record(RecordLevel.LOG_INFO, "ToygerActivityInit", "msg", Log.getStackTraceString(e));
        }

        // A recreated session is closed with EXCEPTION_FINISH before the controller ever receives
        // onCreate.
        if (hasFinishedWithException()) {
            FaceRecorder.getInstance().record(RecordLevel.LOG_INFO, "ToygerActivityInit", "msg", PermissionActivity.sessionTag);
            closeWithError(FaceCode.EXCEPTION_FINISH, "");
            return;
        }
        // Either part missing means the screen cannot run, so it closes with Z7001.
        if (this.fragment == null || controller == null) {
            closeWithError("Z7001", "");
            return;
        }
        bindWishCallback();

        controller.onCreate((IDTFragment) this.fragment, this);

        // The trace is recorded only when the intent carries no "comeFrom" extra.
        if (getIntent().getStringExtra("comeFrom") == null) {
            FaceRecorder.getInstance().recordTrace("ab05c5fe1172477aa023e3046a6abbd2");
        }
        FaceContext.getInstance().markStarted();
        // Screen brightness is raised to full (1.0) for the capture.
        ScreenUtil.setBrightness(this, 1.0f);

        FaceRecorder.getInstance().record(RecordLevel.LOG_INFO, "ToygerActivityStart", "name", "ToygerActivity");


    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (controller != null) {
            controller.onStop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (controller != null) {
            // The fragment is attached to the controller again on every start, before the
            // controller's own onStart.
            controller.onViewAttach((IDTFragment) fragment, this);
            controller.onStart();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (controller != null) {
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // A controller that returns true has handled the back press, so the default back behavior
        // is skipped.
        if (controller != null && controller.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller != null) {
            controller.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller != null) {
            controller.onPause();
        }
    }

    /**
     * The result is sent to FaceService before finishing, so the error code is reported even
     * though the activity then closes.
     */
    public final void closeWithError(final String error, final String msg) {
        FaceRecorder.getInstance().record(RecordLevel.LOG_INFO, "ToygerActivityClose", "errCode", error);
        FaceService.getInstance().sendResult(error, msg);
        finish();
    }

    /**
     * The container fills the parent in both directions and gets the fixed id
     * android.R.id.primary, so the fragment tag and replace target stay the same across
     * recreation.
     */
    public final void initContainer() {
        container = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        container.setLayoutParams(layoutParams);
        container.setId(android.R.id.primary);
        setContentView(container);
    }

    /**
     * The tag joins the simple class name, container id and the fragment Class's toString, for
     * example "ToygerActivity:<id>:class ui.FaceFragment". A fragment found under that tag, such
     * as one restored by the FragmentManager, gets the intent arguments merged in and is attached
     * again; otherwise a new instance is created with those arguments and replaces the container
     * content. Returns null on a missing class or any exception, leaving the fragment field null.
     */
    public final IDTFragment attachFragment() {
        Class targetFragment = resolveFragmentClass();
        Fragment fragment = null;
        if (targetFragment == null) {
            FaceRecorder.getInstance().record(RecordLevel.LOG_INFO, "ToygerActivityInit", "msg", "FragmentClz Null");
            return null;
        }
        try {
            String tag = getClass().getSimpleName() + ":" + container.getId() + ":" + targetFragment;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                // setArguments can throw on a fragment whose state is already saved; the failure
                // is logged and the fragment is still attached.
                if (fragment.getArguments() == null) {
                    try {
                        fragment.setArguments(argsFromIntent(getIntent()));
                    } catch (Exception e) {
                        FaceRecorder.getInstance().record(RecordLevel.LOG_INFO, "ToygerActivityInit", "msg", Log.getStackTraceString(e));
                    }
                } else {
                    fragment.getArguments().putAll(argsFromIntent(getIntent()));
                }

                transaction.attach(fragment);
            } else {
                fragment = (Fragment) targetFragment.newInstance();
                fragment.setArguments(argsFromIntent(getIntent()));
                transaction.replace(container.getId(), fragment, tag);
            }
            // Allowing state loss lets the commit go through even if state has already been saved.
            transaction.commitAllowingStateLoss();
            this.fragment = fragment;
        } catch (Exception e) {
            FaceRecorder.getInstance().record(RecordLevel.LOG_INFO, "ToygerActivityInit", "msg", Log.getStackTraceString(e));
            return null;
        }
        return (IDTFragment) fragment;
    }

    /**
     * Returns null for a null intent; with no extras the bundle comes from the data URI alone,
     * otherwise BundleUtil merges the extras with the URI.
     */
    public Bundle argsFromIntent(final Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        return extras == null ? BundleUtil.fromUri(intent.getData()) : BundleUtil.merge(extras, intent.getData());
    }

    /**
     * A custom class is kept only if it is a Fragment and, when a wish config exists, also
     * implements IDTWish. Otherwise the fallback is the wish fragment class with a wish config,
     * AltFaceFragment for face style "1", and FaceFragment for any other style. Example: a custom
     * class that is not a Fragment, no wish config and style "1" resolve to AltFaceFragment.
     */
    public Class resolveFragmentClass() {
        Class targetFragment = FaceContext.getInstance().getCustomFragmentClass();
        if (targetFragment != null && !Fragment.class.isAssignableFrom(targetFragment)) {
            targetFragment = null;
        }
        if (targetFragment != null && FaceContext.getInstance().getWishConfig() != null && !IDTWish.class.isAssignableFrom(targetFragment)) {
            targetFragment = null;
        }
        if (targetFragment == null) {
            String faceStyle = FaceContext.getInstance().getFaceStyle();
            if (FaceContext.getInstance().getWishConfig() != null) {
                targetFragment = FaceContext.getInstance().getWishFragmentClass();
            } else if (TextUtils.equals(faceStyle, "1")) {
                targetFragment = AltFaceFragment.class;
            } else {
                targetFragment = FaceFragment.class;
            }
        }
        return targetFragment;
    }

    /**
     * Only a WishController gets the callback. Each getter reads FaceContext at call time rather
     * than caching, and getVoiceConfig returns null when there is no client config.
     */
    public void bindWishCallback() {
        if (controller != null && (controller instanceof WishController)) {
            WishController.WishControlCallback callback = new WishController.WishControlCallback() {
                @Override
                public void onWishStateChanged(final boolean b) {
                    FaceService.getInstance().setWishState(b);
                }

                @Override
                public VoiceConfig getVoiceConfig() {
                    if (FaceContext.getInstance().getClientConfig() != null) {
                        return FaceContext.getInstance().getClientConfig().getAndroidVoiceConfig();
                    }
                    return null;
                }

                @Override
                public WishConfig getWishConfig() {
                    return FaceContext.getInstance().getWishConfig();
                }

                @Override
                public void onWishFinished() {
                    FaceService.getInstance().finishWish();
                }

                @Override
                public String getBizId() {
                    return FaceContext.getInstance().getBizId();
                }

                @Override
                public OSSConfig getOSSConfig() {
                    return FaceContext.getInstance().getOSSConfig();
                }
            };
            ((WishController) controller).setWishControlCallback(callback);
        }
    }
}
