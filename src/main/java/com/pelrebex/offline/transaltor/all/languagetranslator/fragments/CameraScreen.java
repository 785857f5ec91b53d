/*
 * Photographs or picks an image and hands it on for translation. When the view model holds no
 * imageUri, it starts CameraX: once the provider future completes on the main thread, preview,
 * frame analysis and capture are bound to the back camera. Otherwise it shows the held image in a
 * crop view. Controls, gallery picking, back presses and the result dialog go through listener
 * classes built with this screen and an index. updateButtonVisibility switches between live-camera
 * controls and picked-image controls. An interstitial ad is requested for online non-premium users
 * and may be shown on back.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBindings;

import com.google.common.util.concurrent.ListenableFuture;

import app.ui.binding.CameraScreenBinding;
import app.ui.binding.CardLayoutBinding;

import com.pelrebex.offline.transaltor.all.languagetranslator.firebaseservice.remoteconfig.AdConfigModel;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.dialog.ClickListener;

import dispatch.InterstitialLoadCallback;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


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
 * Camera state outlives individual views. The executor, provider and launchers belong to the
 * fragment, while listeners and use cases are rebuilt in onViewCreated and bindPreview.
 */
public final class CameraScreen extends BaseBindingFragment<CameraScreenBinding> {
    /** Read only by CameraTapFocusListener's dead first line (an R8 artefact). */
    public static final int initialValue = 0;

    /**
     * Set before the load call, so a view recreated while a load is pending does not start a
     * second one. Nothing here resets it.
     */
    public boolean adRequested;
    /**
     * This field and cameraControl come from the latest bind. Both become null when bindPreview
     * ran with a null provider.
     */
    public CameraInfo cameraInfo;
    public CameraControl cameraControl;
    public final ExecutorService cameraExecutor;
    public ProcessCameraProvider cameraProvider;
    /**
     * Assigned only when a view is created with no held image. onCameraProviderReady reads it
     * after it completes.
     */
    public ListenableFuture cameraProviderFuture;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;
    /**
     * Starts at FLASH_MODE_OFF. It is read only when bindPreview builds a new ImageCapture, so a
     * change takes effect on the next bind.
     */
    public int flashMode;
    /**
     * Registered only on API 33 and above. It stays null on older devices, where openGallery uses
     * the GET_CONTENT chooser instead.
     */
    public androidx.activity.result.ActivityResultLauncher pickMedia;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment is created. Its result goes to CameraResultCallback with index 0.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    /**
     * Replaced on every showResultDialog call, so it always holds the views of the most recent
     * result dialog.
     */
    public CardLayoutBinding resultDialogBinding;
    /**
     * Dismissed in onStop so the dialog window does not outlive the visible screen. Only the
     * latest dialog created is held here.
     */
    public AlertDialog loadingDialog;

    public CameraScreen() {
        this.flashMode = ImageCapture.FLASH_MODE_OFF;
        // One thread, so analyzer frames are handled one at a time and in order. onDestroy shuts it
        // down.
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new CameraResultCallback(this, 0)
        );
    }

    @Override
    public final Function1 getBindingInflater() {
        return CameraScreenBinder.BINDING_FACTORY;
    }

    @Override
    public final void onDestroyView() {
        // Clears resultListener, so the view model no longer holds this screen.
        getConversationViewModel().resultListener = null;
        super.onDestroyView();
    }

    /**
     * The analyzer and capture thread lives as long as the screen, not its view: a view made again
     * (back from the language list) binds and captures on it too.
     */
    @Override
    public final void onDestroy() {
        cameraExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onStop();
    }

    /**
     * Gives each control a CameraClickListener with its own index, 0 to 8, and fills both language
     * labels. It then takes one of two paths: restore the held image, or set up touch handling and
     * request the camera provider. The back callback, picker launcher and ad loading follow on
     * both paths.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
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

        // On this path the camera provider is not requested, so cameraProvider keeps whatever an
        // earlier view left in it.
        if (getConversationViewModel().imageUri != null) {
            updateButtonVisibility(false);
            // A view made again (back from the language list) shows the held picture again.
            if (binding != null) {
                binding.cropImageView.setImageUriAsync(getConversationViewModel().imageUri);
            }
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
                // A view takes only one OnTouchListener, so this single listener is given the
                // scale detector, binding and screen together.
                binding2.previewView.setOnTouchListener(
                        new CameraTapFocusListener(detector, binding2, this)
                );
            }

            Context context = getContext();
            if (context != null) {
                // getInstance returns a future. The listener runs on the main executor because
                // CameraX use cases must be bound on the main thread.
                this.cameraProviderFuture = ProcessCameraProvider.getInstance(context);

                Runnable mainRunnable = this::onCameraProviderReady;
                Executor mainExecutor = ContextCompat.getMainExecutor(context);
                this.cameraProviderFuture.addListener(
                        mainRunnable, mainExecutor
                );
            }
        }

        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher backDispatch =
                    activity.getOnBackPressedDispatcher();
            if (backDispatch != null) {
                // Tied to the view lifecycle owner and enabled from the start, so the callback
                // goes away with this view and does not stack when the view is recreated.
                OnBackPressedDispatcherKt.addCallback(
                        backDispatch,
                        getViewLifecycleOwner(), true,
                        new CameraCallback(this, 1)
                );
            }
        }

        this.registerPickMediaLauncher();

        Context ctx = getContext();
        // An ad loads only when all of these hold: the network is up, the user is not premium, no
        // ad is already held in the settings view model, the remote config says to show it, and
        // this instance has not already requested one.
        if (ctx != null && AppUtils.isNetworkAvailable(ctx)
                && !getHistoryViewModel().isPremium()) {

            Context adContext = getContext();
            if (adContext != null && getSettingsViewModel().interstitialAd == null) {
                AdConfigModel adConf = getSettingsViewModel().interstitialAdConfig;

                if (adConf != null && adConf.isShow() && !adRequested) {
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
     * Drops the held image and empties the crop view, so a later onViewCreated would take the
     * camera path. It then restores the capture controls and rebinds with the provider kept from
     * the last completed future.
     */
    public final void retakePhoto() {
        if (getConversationViewModel().imageUri != null) {
            getConversationViewModel().imageUri = null;
        }

        CameraScreenBinding cameraScreenBinding = (CameraScreenBinding) this.binding;
        if (cameraScreenBinding != null) {
            CropImageView cropImageView = cameraScreenBinding.cropImageView;
            if (cropImageView != null) {
                cropImageView.clearImage();
                cropImageView.resetCropRect();
            }
        }

        this.updateButtonVisibility(true);
        this.bindPreview(this.cameraProvider);
    }

    /**
     * Builds new preview, analysis and capture use cases on every call and binds them after
     * unbinding everything, so flash changes and retakes start a fresh session. An exception is
     * printed and leaves cameraControl and cameraInfo from the previous bind. For example, a null
     * display on a preview not yet attached throws at the rotation call and is caught below.
     */
    public final void bindPreview(ProcessCameraProvider cameraProvider) {
        CameraScreenBinding cameraScreenBinding = (CameraScreenBinding) this.binding;

        if (cameraScreenBinding != null) {
            PreviewView cameraView = cameraScreenBinding.previewView;

            try {
                Preview.Builder previewBuilder = new Preview.Builder();
                Preview preview = previewBuilder.build();
                ImageCapture.Builder builder =
                        new ImageCapture.Builder();

                // The inlined lines also set the target aspect ratio 0 (RATIO_4_3, ImageCapture's
                // default), which the camera stand-in has no setter for.
                builder.setCaptureMode(0);

                // Uses the rotation of the display showing the preview, so captured images are
                // oriented to match what the user sees.
                builder.setTargetRotation(cameraView.getDisplay().getRotation());

                builder.setFlashMode(this.flashMode);

                imageCapture = builder.build();

                // Backpressure strategy 0 is STRATEGY_KEEP_ONLY_LATEST. Frames that arrive while
                // the analyzer is busy are dropped, and only the newest one waits.
                imageAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(0).build();

                imageAnalysis.setAnalyzer(
                        cameraExecutor,
                        new FrameSamplingAnalyzer()
                );

                CameraSelector.Builder selectorBuilder =
                        new CameraSelector.Builder();

                selectorBuilder.requireLensFacing(CameraSelector.LENS_FACING_BACK);
                CameraSelector cameraSelector = selectorBuilder.build();

                // Clears use cases left from an earlier call, so each bind starts with only the
                // three built here.
                if (cameraProvider != null)
                    cameraProvider.unbindAll();

                preview.setSurfaceProvider(cameraView.getSurfaceProvider());

                // Bound to the fragment's own lifecycle rather than the view's, so the camera
                // stops and starts with the fragment.
                Camera camera = (cameraProvider != null)
                        ? cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageAnalysis,
                        imageCapture
                )
                        : null;

                cameraControl = (camera != null)
                        ? camera.getCameraControl()
                        : null;
                cameraInfo = (camera != null)
                        ? camera.getCameraInfo()
                        : null;

                // COMPATIBLE makes PreviewView render through a TextureView, which follows view
                // transformations and animations like any other view.
                cameraView.setImplementationMode(
                        PreviewView.ImplementationMode.COMPATIBLE
                );
                return;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Navigates only while the current destination is still this screen. A second quick tap after
     * navigation has started would otherwise look up the action from the wrong destination, and
     * the navigation controller throws for an unknown action.
     */
    public final void openLanguageSelector(boolean isFrom) {
        NavDestination navDest = FragmentKt.findNavController(this).getCurrentDestination();
        boolean statusCheck = false;

        if (navDest != null && navDest.getId() == R.id.cameraScreen) {
            statusCheck = true;
        }

        if (statusCheck) {
            TranslatorViewModel viewModel = getConversationViewModel();
            // Stored on the shared view model before navigating. navigate passes null arguments,
            // so this is the only value handed to the next screen here.
            viewModel.translatedFromLabel = isFrom ? "Translated From" : "Translated To";

            FragmentKt.findNavController(this)
                    .navigate(R.id.action_cameraScreen_to_languagesScreen, null);
        }
    }

    public final void registerPickMediaLauncher() {
        if (Build.VERSION.SDK_INT >= 33) {
            pickMedia = registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    new CameraResultCallback(this, 1)
            );
        }
    }

    /**
     * true shows the capture controls (capture, gallery, flash) and hides the picked-image
     * controls (translate, retake, rotate). false does the reverse, element for element.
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
     * Each call creates a new dialog and overwrites loadingDialog. The layout is inflated with a
     * null parent because the dialog window, not a view group, hosts it.
     */
    public final void showLoadingDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this.requireContext(), R.style.NewDialog);
        View view =
                LayoutInflater.from(this.requireContext())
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
     * Checks three cases in order. An image in the crop view makes back act as retake. Otherwise,
     * with no loaded ad or a premium user, it navigates up. Otherwise it shows the ad with back
     * set to true. The image check reads the crop view, not the view model's imageUri.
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
                || getHistoryViewModel().isPremium()) {

            FragmentKt.findNavController(this).navigateUp();

        } else {
            this.showInterstitialAd(true);
        }
    }

    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {

        // Request code 100 is the chooser started in openGallery, and -1 is Activity.RESULT_OK, so
        // a cancelled pick or any other request changes nothing.
        if (requestCode == 100 && resultCode == -1) {
            updateButtonVisibility(false);

            // The camera is unbound so it stops streaming while the picked image is shown in its
            // place.
            ProcessCameraProvider provider = cameraProvider;
            if (provider != null) {
                provider.unbindAll();
            }

            CameraScreenBinding binding = (CameraScreenBinding) this.binding;
            if (binding != null) {
                CropImageView cropImageView = binding.cropImageView;
                if (cropImageView != null) {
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

            // Stored so a recreated view restores this picture in onViewCreated. A result with no
            // data stores null, which sends the next view back to the camera path.
            viewModel.imageUri = sourceUri;
        }
    }

    /**
     * Static, with the screen passed in. It inflates the result layout by hand, looking up each
     * required child in order and building a CardLayoutBinding from them. It does nothing when the
     * screen has no context.
     */
    public static final void showResultDialog(
            CameraScreen cameraContext,
            String recognizedText,
            String translatedText
    ) {
        Context context = cameraContext.getContext();
        if (context != null) {

            View view =
                    cameraContext.getLayoutInflater()
                            .inflate(
                                    R.layout.camer_result_dialog,
                                    null,
                                    false
                            );

            // i always holds the id of the lookup in progress, so the throw at the end can name
            // the first missing view.
            int i = R.id.bgContainerId;

            View bgContainer = ViewBindings.findChildViewById(view, i);
            if (bgContainer != null) {

                i = R.id.copyId;
                ImageView copyView =
                        (ImageView) ViewBindings.findChildViewById(view, i);
                if (copyView != null) {

                    i = R.id.line;
                    View lineView = ViewBindings.findChildViewById(view, i);
                    if (lineView != null) {

                        i = R.id.nextScreenMoveId;
                        ImageView nextScreenMoveId =
                                (ImageView) ViewBindings.findChildViewById(view, i);

                        if (nextScreenMoveId != null) {

                            i = R.id.ocrTextId;
                            TextView ocrTextId =
                                    (TextView) ViewBindings.findChildViewById(view, i);

                            if (ocrTextId != null) {

                                i = R.id.outputTextId;
                                TextView outputTextId =
                                        (TextView) ViewBindings.findChildViewById(view, i);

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

                                    cameraContext.resultDialogBinding =
                                            cardLayoutBinding;

                                    AlertDialog alertDialog =
                                            (new AlertDialog.Builder(
                                                    context,
                                                    R.style.Exit_DIA_THEME
                                            )).create();

                                    CardLayoutBinding cardLayoutBinding2 =
                                            cameraContext.resultDialogBinding;

                                    // The view comes from the stored binding, which at this point
                                    // is the one just built above.
                                    alertDialog.setView(
                                            (cardLayoutBinding2 != null)
                                                    ? (ConstraintLayout) cardLayoutBinding2.container
                                                    : null
                                    );

                                    CardLayoutBinding cardLayoutBinding3 =
                                            cameraContext.resultDialogBinding;

                                    TextView recognizedTextTextView =
                                            (cardLayoutBinding3 != null)
                                                    ? cardLayoutBinding3.tvTitle
                                                    : null;

                                    if (recognizedTextTextView != null) {
                                        recognizedTextTextView.setText(recognizedText);
                                    }

                                    CardLayoutBinding cardLayoutBinding4 =
                                            cameraContext.resultDialogBinding;

                                    TextView translatedTextTextView =
                                            (cardLayoutBinding4 != null)
                                                    ? cardLayoutBinding4.tvLabelSearch
                                                    : null;

                                    if (translatedTextTextView != null) {
                                        translatedTextTextView.setText(translatedText);
                                    }

                                    alertDialog.show();

                                    CardLayoutBinding cardLayoutBinding5 =
                                            cameraContext.resultDialogBinding;

                                    if (cardLayoutBinding5 != null) {
                                        View backButton = cardLayoutBinding5.arrowIconId;
                                        if (backButton != null) {
                                            // ClickListener index 6 gets the dialog and the
                                            // screen. Index 7 below gets the screen and only the
                                            // translated text, not the recognized text.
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
                                        View copyIcon = cardLayoutBinding6.mainIcon;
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

            // Reached only when a required child is missing. i then holds the id of the lookup
            // that failed, for example R.id.copyId when the background container was found but the
            // copy view was not.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final void openGallery() {
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                if (pickMedia != null) {
                    ActivityResultContracts.PickVisualMedia.ImageOnly mediaOnly =
                            ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest mediaRequest = new PickVisualMediaRequest.Builder().setMediaType(mediaOnly).build();
                    pickMedia.launch(mediaRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Context context = getContext();
            boolean needsPermission = context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
            if (needsPermission) {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100, null);
            }
        }
    }

    /**
     * The content callback, which carries the back flag, is set even when the ad cannot be shown
     * yet. The ad is shown only while the activity is neither finishing nor destroyed and this
     * fragment is visible.
     */
    public final void showInterstitialAd(boolean back) {
        Activity activity = getActivity();
        if (activity != null) {
            InterstitialAd interstitialAd = getSettingsViewModel().interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, back));
            }

            if (!activity.isFinishing() && !activity.isDestroyed() && this.isVisible()) {
                interstitialAd = getSettingsViewModel().interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
            }
        }
    }

    /**
     * The camera provider future has completed: keeps the provider and binds the preview to it.
     */
    public final void onCameraProviderReady() {
        // get() does not block, since this runs only after the future completes. A failed future
        // leaves cameraProvider unchanged and binds nothing.
        try {
            this.cameraProvider = (ProcessCameraProvider) this.cameraProviderFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return;
        }
        bindPreview(this.cameraProvider);
    }

}
