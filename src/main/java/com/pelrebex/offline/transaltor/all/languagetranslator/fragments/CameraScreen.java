package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.b_2;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBindings;

import async.PendingResult;

import app.ui.binding.CameraScreenBinding;
import app.ui.binding.CardLayoutBinding;

import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig.AdConfigModel;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.dialog.ClickListener;

import dispatch.InterstitialLoadCallback;

import functions.FragmentBindingInflater;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import resolvers.InitializeResolver;

import app.ui.BaseBindingFragment;
import app.ui.CameraCallback;
import ui.CameraClickListener;
import ui.CameraResultCallback;
import app.ui.CameraScreenBinder;
import app.ui.CameraTapFocusListener;
import app.ui.FrameSamplingAnalyzer;
import ui.InterstitialContentCallback;
import app.ui.ZoomGestureListener;

import app.util.AppUtils;

import app.translate.viewmodel.TranslatorViewModel;

/**
 * Camera screen. It shows a live preview when no image is held, or the captured or picked image in
 * a crop view. It also handles language selection, the result dialog and interstitial ads.
 */
public final class CameraScreen extends BaseBindingFragment<CameraScreenBinding> {

    public boolean adRequested;
    public CameraInfo cameraInfo;
    public CameraControl cameraControl;
    public final ExecutorService cameraExecutor;
    public ProcessCameraProvider cameraProvider;
    public PendingResult cameraProviderFuture;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;
    public int flashMode;
    public androidx.activity.result.ActivityResultLauncher pickMedia;
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public CardLayoutBinding resultDialogBinding;
    public AlertDialog loadingDialog;

    public CameraScreen() {
        // Starting flash mode, written into every ImageCapture that bindPreview builds.
        this.flashMode = 2;
        // One thread, so analyzer frames are handled one at a time and in order. D() shuts it
        // down.
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        // Built once in the constructor, so the same launcher serves every openGallery call below
        // API 33.
        permissionLauncher = Q(
                new ActivityResultContracts.RequestPermission(),
                new CameraResultCallback(this, 0)
        );
    }

    @Override
    public final FragmentBindingInflater getBindingInflater() {
        return CameraScreenBinder.INSTANCE;
    }

    @Override
    public final void D() {
        // Stops the analyzer thread and clears resultListener, so the view model no longer holds
        // this screen.
        cameraExecutor.shutdown();
        getConversationViewModel().resultListener = null;
        super.D();
    }

    @Override
    public final void E() {
        // The loading dialog is dismissed here so it does not stay on screen after this point.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        G = true;
    }

    @Override
    public final void N(View view) {
        CameraScreenBinding binding = (CameraScreenBinding) this.binding;
        if (binding != null) {
            binding.captureId.setOnClickListener(new CameraClickListener(this, 0));
            binding.translateId.setOnClickListener(new CameraClickListener(this, 1));
            binding.galleryContaineroID.setOnClickListener(new CameraClickListener(this, 2));
            binding.flashContaineroID.setOnClickListener(new CameraClickListener(this, 3));
            binding.retakeContainerID.setOnClickListener(new CameraClickListener(this, 4));
            binding.rotateContainerID.setOnClickListener(new CameraClickListener(this, 5));
            binding.sourceLanguageText.setOnClickListener(new CameraClickListener(this, 6));
            binding.targetLanguageText.setOnClickListener(new CameraClickListener(this, 7));
            binding.backButton.setOnClickListener(new CameraClickListener(this, 8));

            binding.sourceLanguageText.setText(getConversationViewModel().getLanguageNameFrom());
            binding.targetLanguageText.setText(getConversationViewModel().getLanguageNameTo());

            binding.swapButton.setOnClickListener(
                    new ClickListener(this, 5, binding));
        }

        // An image already held in the view model means the camera is not started. The capture
        // controls are hidden and translate, retake and rotate are shown instead.
        if (getConversationViewModel().imageUri != null) {
            updateButtonVisibility(false);
        } else {
            CameraScreenBinding binding2 = (CameraScreenBinding) this.binding;

            if (binding2 != null) {
                ZoomGestureListener listener = new ZoomGestureListener(
                        this,
                        0
                );
                ScaleGestureDetector detector = new ScaleGestureDetector(
                        binding2.previewView.getContext(),
                        listener
                );
                // One touch listener handles both pinch zoom through the scale detector and tap to
                // focus.
                binding2.previewView.setOnTouchListener(
                        new CameraTapFocusListener(detector, binding2, this)
                );
            }

            Context context = l();
            if (context != null) {
                ProcessCameraProvider providerInstance = ProcessCameraProvider.f;
                PendingResult initFuture;
                // Create the shared CameraX initialization only once
                synchronized (providerInstance.a) {
                    // Both the null check and the store happen inside the lock, so two screens
                    // opening at the same time cannot each create a CameraX.
                    initFuture = providerInstance.b;
                    if (initFuture == null) {
                        CameraX cameraX = new CameraX(context);
                        initFuture = CallbackToFutureAdapter.a(
                                new InitializeResolver(providerInstance, 1, cameraX)
                        );
                        providerInstance.b = initFuture;
                    }
                }

                // The provider future waits on the shared init future, so it completes only after
                // CameraX has finished initializing.
                this.cameraProviderFuture = Futures
                        .l(
                                initFuture,
                                new androidx.camera.lifecycle.a_2(context),
                                CameraXExecutors.a()
                        );

                b_2 mainRunnable = new b_2(this, 15);
                // The listener runs on the context's main executor once the provider future
                // completes.
                Executor mainExecutor = ContextCompat.f(context);
                ((FutureChain) this.cameraProviderFuture).addListener(
                        mainRunnable, mainExecutor
                );
            }
        }

        ComponentActivity activity = j();
        if (activity != null) {
            OnBackPressedDispatcher backDispatch =
                    activity.getOnBackPressedDispatcher();
            if (backDispatch != null) {
                OnBackPressedDispatcherKt.a(
                        backDispatch,
                        r(),
                        new CameraCallback(this, 1)
                );
            }
        }

        this.registerPickMediaLauncher();

        Context ctx = l();
        // The ad is preloaded only with a network connection and for users who are not ad free. It
        // also needs no ad already loaded, a config that allows showing, and no earlier request
        // from this instance.
        if (ctx != null && AppUtils.isNetworkAvailable(ctx)
                && !getHistoryViewModel().isAdFree()) {

            Context adContext = l();
            if (adContext != null && getSettingsViewModel().interstitialAd == null) {
                AdConfigModel adConf = getSettingsViewModel().interstitialAdConfig;

                if (adConf != null && adConf.isShow() && !adRequested) {
                    // Set before load is called, so a second N call on this instance never starts
                    // another load, even if the first one fails.
                    adRequested = true;

                    String adId = adConf.getAdId();
                    AdRequest adRequest =
                            new AdRequest.Builder().build();
                    InterstitialAd.load(
                            adContext,
                            adId,
                            adRequest,
                            new InterstitialLoadCallback(this, 1)
                    );
                }
            }
        }
    }

    /**
     * Clears the held image and the crop view, then restores the capture controls and binds the
     * camera again. If the provider future has not completed yet, cameraProvider is null and
     * nothing gets bound.
     */
    public final void retakePhoto() {
        if (getConversationViewModel().imageUri != null) {
            getConversationViewModel().imageUri = null;
        }

        CameraScreenBinding cameraScreenBinding = (CameraScreenBinding) this.binding;
        if (cameraScreenBinding != null) {
            CropImageView cropImageView = cameraScreenBinding.cropImageView;
            if (cropImageView != null) {
                cropImageView.b();
                cropImageView.d.setInitialCropWindowRect(null);
            }
        }

        this.updateButtonVisibility(true);
        this.bindPreview(this.cameraProvider);
    }

    /**
     * Builds new preview, capture and analysis use cases on every call. The provider's f() runs
     * before c(...) binds them.
     */
    public final void bindPreview(ProcessCameraProvider cameraProvider) {
        CameraScreenBinding cameraScreenBinding = (CameraScreenBinding) this.binding;

        if (cameraScreenBinding != null) {
            PreviewView cameraView = cameraScreenBinding.previewView;

            try {
                Preview.Builder previewBuilder = new Preview.Builder();
                PreviewConfig previewConfig =
                        new PreviewConfig(OptionsBundle.Q(previewBuilder.a));
                androidx.camera.core.impl.e_2.f(previewConfig);
                Preview preview = new Preview(previewConfig);
                ImageCapture.Builder builder =
                        new ImageCapture.Builder();

                builder.a.q(
                        ImageOutputConfig.g,
                        0
                );
                builder.a.q(
                        ImageCaptureConfig.G,
                        0
                );

                // Target rotation is taken from the display when binding happens. If previewView
                // is not attached, getDisplay() returns null, the exception is caught below, and
                // nothing is bound.
                builder.a.q(
                        ImageOutputConfig.h,
                        cameraView.getDisplay().getRotation()
                );

                builder.a.q(
                        ImageCaptureConfig.H,
                        this.flashMode
                );

                imageCapture = builder.c();

                MutableOptionsBundle bundle =
                        new ImageAnalysis.Builder().a;

                bundle.q(
                        ImageAnalysisConfig.H,
                        0
                );

                ImageAnalysisConfig config =
                        new ImageAnalysisConfig(OptionsBundle.Q(bundle));

                androidx.camera.core.impl.e_2.f(config);

                imageAnalysis = new ImageAnalysis(config);

                imageAnalysis.G(
                        cameraExecutor,
                        new FrameSamplingAnalyzer()
                );

                CameraSelector.Builder selectorBuilder =
                        new CameraSelector.Builder();

                selectorBuilder.a(1);
                CameraSelector cameraSelector = new CameraSelector(selectorBuilder.a);

                if (cameraProvider != null)
                    cameraProvider.f();

                preview.H(cameraView.getSurfaceProvider());

                // With no provider there is no camera, so cameraControl and cameraInfo also end up
                // null. Anything that reads them must check for null.
                Camera camera = (cameraProvider != null)
                        ? cameraProvider.c(
                        this,
                        cameraSelector,
                        preview,
                        imageAnalysis,
                        imageCapture
                )
                        : null;

                cameraControl = (camera != null)
                        ? camera.b()
                        : null;
                cameraInfo = (camera != null)
                        ? camera.a()
                        : null;

                // COMPATIBLE makes PreviewView render through a TextureView.
                cameraView.setImplementationMode(
                        PreviewView.ImplementationMode.COMPATIBLE
                );
                return;

            } catch (CameraUnavailableException cue) {
                cue.printStackTrace();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets translatedLabel and navigates only while the current destination is cameraScreen. A
     * repeated tap after navigation has started then does nothing, instead of running an action
     * the new destination does not have.
     */
    public final void openLanguageSelector(boolean isFrom) {
        NavDestination navDest = FragmentKt.a(this).g();
        boolean statusCheck = false;

        if (navDest != null && navDest.j == R.id.cameraScreen) {
            statusCheck = true;
        }

        if (statusCheck) {
            TranslatorViewModel viewModel = getConversationViewModel();
            viewModel.translatedLabel = isFrom ? "Translated From" : "Translated To";

            FragmentKt.a(this)
                    .l(R.id.action_cameraScreen_to_languagesScreen, null);
        }
    }

    public final void registerPickMediaLauncher() {
        // The photo picker is used only on API 33 and above. Below that, openGallery falls back to
        // the permission request and a GET_CONTENT chooser.
        if (Build.VERSION.SDK_INT >= 33) {
            pickMedia = Q(
                    new ActivityResultContracts.PickVisualMedia(),
                    new CameraResultCallback(this, 1)
            );
        }
    }

    /**
     * true shows capture, gallery and flash and hides translate, retake and rotate. false does the
     * reverse. Each group covers its container, icon and label.
     */
    public final void updateButtonVisibility(boolean showButtons) {
        CameraScreenBinding cameraScreenBinding = (CameraScreenBinding) this.binding;
        if (cameraScreenBinding != null) {
            if (showButtons) {
                ImageView capture = cameraScreenBinding.captureId;
                AppUtils.setVisible(capture);

                View galleryContainer = cameraScreenBinding.galleryContaineroID;
                AppUtils.setVisible(galleryContainer);

                ImageView gallery = cameraScreenBinding.galleryId;
                AppUtils.setVisible(gallery);

                TextView galleryText = cameraScreenBinding.galleryTextId;
                AppUtils.setVisible(galleryText);

                View flashContainer = cameraScreenBinding.flashContaineroID;
                AppUtils.setVisible(flashContainer);

                ImageView flash = cameraScreenBinding.flashId;
                AppUtils.setVisible(flash);

                TextView flashText = cameraScreenBinding.flashTextId;
                AppUtils.setVisible(flashText);

                ImageView translate = cameraScreenBinding.translateId;
                AppUtils.setInvisible(translate);

                View retakeContainer = cameraScreenBinding.retakeContainerID;
                AppUtils.setInvisible(retakeContainer);

                ImageView retake = cameraScreenBinding.retakeId;
                AppUtils.setInvisible(retake);

                TextView retakeText = cameraScreenBinding.retakeTextId;
                AppUtils.setInvisible(retakeText);

                View rotateContainer = cameraScreenBinding.rotateContainerID;
                AppUtils.setInvisible(rotateContainer);

                ImageView rotate = cameraScreenBinding.rotateId;
                AppUtils.setInvisible(rotate);

                TextView rotateText = cameraScreenBinding.rotateTextId;
                AppUtils.setInvisible(rotateText);

            } else {
                ImageView capture = cameraScreenBinding.captureId;
                AppUtils.setInvisible(capture);

                View galleryContainer = cameraScreenBinding.galleryContaineroID;
                AppUtils.setInvisible(galleryContainer);

                ImageView gallery = cameraScreenBinding.galleryId;
                AppUtils.setInvisible(gallery);

                TextView galleryText = cameraScreenBinding.galleryTextId;
                AppUtils.setInvisible(galleryText);

                View flashContainer = cameraScreenBinding.flashContaineroID;
                AppUtils.setInvisible(flashContainer);

                ImageView flash = cameraScreenBinding.flashId;
                AppUtils.setInvisible(flash);

                TextView flashText = cameraScreenBinding.flashTextId;
                AppUtils.setInvisible(flashText);

                ImageView translate = cameraScreenBinding.translateId;
                AppUtils.setVisible(translate);

                View retakeContainer = cameraScreenBinding.retakeContainerID;
                AppUtils.setVisible(retakeContainer);

                ImageView retake = cameraScreenBinding.retakeId;
                AppUtils.setVisible(retake);

                TextView retakeText = cameraScreenBinding.retakeTextId;
                AppUtils.setVisible(retakeText);

                View rotateContainer = cameraScreenBinding.rotateContainerID;
                AppUtils.setVisible(rotateContainer);

                ImageView rotate = cameraScreenBinding.rotateId;
                AppUtils.setVisible(rotate);

                TextView rotateText = cameraScreenBinding.rotateTextId;
                AppUtils.setVisible(rotateText);
            }
        }
    }

    /**
     * Every call creates a new dialog. loadingDialog refers only to the most recent one.
     */
    public final void showLoadingDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this.S(), R.style.NewDialog);
        View view =
                LayoutInflater.from(this.S())
                        .inflate(R.layout.loading_progress, null, false);

        TextView msg =
                (TextView) view.findViewById(R.id.loadingText);
        msg.setText(
                msg.getContext().getString(R.string.wait_for_result)
        );

        builder.setView(view);
        this.loadingDialog = builder.create();
        AlertDialog dialog = this.loadingDialog;

        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * With an image in the crop view, back means retake. Otherwise the screen pops directly when
     * no ad is loaded or the user is ad free, and in every other case the interstitial is shown
     * with back set to true.
     */
    public final void handleBack() {

        Uri imageUri = null;
        CameraScreenBinding binding = (CameraScreenBinding) this.binding;
        if (binding != null) {
            CropImageView cropImageView = binding.cropImageView;
            if (cropImageView != null) {
                imageUri = cropImageView.getImageUri();
            }
        }

        if (imageUri != null) {
            this.retakePhoto();
        } else if (getSettingsViewModel().interstitialAd == null
                || getHistoryViewModel().isAdFree()) {

            FragmentKt.a(this).n();

        } else {
            this.showInterstitialAd(true);
        }
    }

    @Override
    public final void z(
            int requestCode,
            int resultCode,
            Intent data
    ) {

        // 100 is the request code openGallery passes with its chooser intent, and -1 is
        // Activity.RESULT_OK. Any other result leaves the screen as it is.
        if (requestCode == 100 && resultCode == -1) {
            updateButtonVisibility(false);

            ProcessCameraProvider provider = cameraProvider;
            if (provider != null) {
                provider.f();
            }

            CameraScreenBinding binding = (CameraScreenBinding) this.binding;
            if (binding != null) {
                CropImageView cropImageView = binding.cropImageView;
                if (cropImageView != null) {
                    // Missing data gives a null uri, which is passed to the crop view as is. The
                    // scheme is normalized the same way here and for the stored imageUri.
                    Uri uri = (data != null) ? data.getData() : null;

                    if (uri != null) {
                        uri = uri.normalizeScheme();
                    }

                    cropImageView.setImageUriAsync(uri);
                }
            }

            TranslatorViewModel viewModel = getConversationViewModel();
            Uri sourceUri =
                    (data != null) ? data.getData() : null;

            if (sourceUri != null) {
                sourceUri = sourceUri.normalizeScheme();
            }

            viewModel.imageUri = sourceUri;
        }
    }

    /**
     * Binds the dialog layout by hand. i always holds the id currently being looked up, so a
     * missing view throws with that view's resource name. For example, a layout without ocrTextId
     * fails naming ocrTextId.
     */
    public static final void showResultDialog(
            CameraScreen cameraContext,
            String recognizedText,
            String translatedText
    ) {
        Context context = cameraContext.l();
        if (context != null) {

            View view =
                    cameraContext.m()
                            .inflate(
                                    R.layout.camer_result_dialog,
                                    null,
                                    false
                            );

            int i = R.id.bgContainerId;

            View bgContainer = ViewBindings.a(i, view);
            if (bgContainer != null) {

                i = R.id.copyId;
                ImageView copyView =
                        (ImageView) ViewBindings.a(i, view);
                if (copyView != null) {

                    i = R.id.line;
                    View lineView = ViewBindings.a(i, view);
                    if (lineView != null) {

                        i = R.id.nextScreenMoveId;
                        ImageView nextScreenMoveId =
                                (ImageView) ViewBindings.a(i, view);

                        if (nextScreenMoveId != null) {

                            i = R.id.ocrTextId;
                            TextView ocrTextId =
                                    (TextView) ViewBindings.a(i, view);

                            if (ocrTextId != null) {

                                i = R.id.outputTextId;
                                TextView outputTextId =
                                        (TextView) ViewBindings.a(i, view);

                                if (outputTextId != null) {

                                    CardLayoutBinding cardLayoutBinding =
                                            new CardLayoutBinding(
                                                    (ConstraintLayout) view,
                                                    bgContainer,
                                                    copyView,
                                                    lineView,
                                                    nextScreenMoveId,
                                                    ocrTextId,
                                                    outputTextId
                                            );

                                    // Kept on the screen. Each step below reads it back and checks
                                    // for null before using it.
                                    cameraContext.resultDialogBinding =
                                            cardLayoutBinding;

                                    AlertDialog alertDialog =
                                            (new AlertDialog.Builder(
                                                    context,
                                                    R.style.Exit_DIA_THEME
                                            )).create();

                                    CardLayoutBinding cardLayoutBinding2 =
                                            cameraContext.resultDialogBinding;

                                    alertDialog.setView(
                                            (cardLayoutBinding2 != null)
                                                    ? (ConstraintLayout) cardLayoutBinding2.rootLayout
                                                    : null
                                    );

                                    CardLayoutBinding cardLayoutBinding3 =
                                            cameraContext.resultDialogBinding;

                                    TextView recognizedTextTextView =
                                            (cardLayoutBinding3 != null)
                                                    ? cardLayoutBinding3.ocrTextId
                                                    : null;

                                    if (recognizedTextTextView != null) {
                                        recognizedTextTextView.setText(recognizedText);
                                    }

                                    CardLayoutBinding cardLayoutBinding4 =
                                            cameraContext.resultDialogBinding;

                                    TextView translatedTextTextView =
                                            (cardLayoutBinding4 != null)
                                                    ? cardLayoutBinding4.outputTextId
                                                    : null;

                                    if (translatedTextTextView != null) {
                                        translatedTextTextView.setText(translatedText);
                                    }

                                    alertDialog.show();

                                    CardLayoutBinding cardLayoutBinding5 =
                                            cameraContext.resultDialogBinding;

                                    if (cardLayoutBinding5 != null) {
                                        View backButton = cardLayoutBinding5.nextScreenMoveId;
                                        if (backButton != null) {
                                            // The next button closes this dialog through
                                            // ClickListener mode 6. Copy uses mode 7 with the
                                            // translated text.
                                            backButton.setOnClickListener(
                                                    new ClickListener(
                                                            alertDialog,
                                                            6,
                                                            cameraContext
                                                    )
                                            );
                                        }
                                    }

                                    CardLayoutBinding cardLayoutBinding6 =
                                            cameraContext.resultDialogBinding;

                                    if (cardLayoutBinding6 != null) {
                                        View copyIcon = cardLayoutBinding6.copyId;
                                        if (copyIcon != null) {
                                            copyIcon.setOnClickListener(
                                                    new ClickListener(
                                                            cameraContext,
                                                            7,
                                                            translatedText
                                                    )
                                            );
                                        }
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }

            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final void openGallery() {
        // On API 33 and above the picker is limited to images. The request is built directly with
        // its field set to image only.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                if (pickMedia != null) {
                    ActivityResultContracts.PickVisualMedia.ImageOnly mediaOnly =
                            ActivityResultContracts.PickVisualMedia.ImageOnly.a;
                    new PickVisualMediaRequest.Builder().a = mediaOnly;
                    PickVisualMediaRequest mediaRequest = (new PickVisualMediaRequest());
                    mediaRequest.a = mediaOnly;
                    pickMedia.a(mediaRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Context context = l();
            // A null context counts as already permitted and goes straight to the chooser.
            boolean needsPermission = context != null && ContextCompat.a(context, "android.permission.READ_EXTERNAL_STORAGE") != 0;
            if (needsPermission) {
                permissionLauncher.a("android.permission.READ_EXTERNAL_STORAGE");
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                W(Intent.createChooser(intent, "Select Picture"), 100, null);
            }
        }
    }

    /**
     * The content callback is attached whenever an ad exists, even if it is not shown. Showing
     * also requires that the activity is not finishing or destroyed and that x() is true. The ad
     * is read again just before show.
     */
    public final void showInterstitialAd(boolean back) {
        Activity activity = j();
        if (activity != null) {
            InterstitialAd interstitialAd = getSettingsViewModel().interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, back));
            }

            if (!activity.isFinishing() && !activity.isDestroyed() && this.x()) {
                interstitialAd = getSettingsViewModel().interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
            }
        }
    }

}
