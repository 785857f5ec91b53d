// Library code that R8 inlined into CameraScreen's methods, kept as the decompiler gave it
// (CameraX and androidx.activity internals: out of the build, see app/pom.xml). CameraScreen now
// makes the public calls these lines implement: ProcessCameraProvider.getInstance(context)
// (onViewCreated), Preview.Builder.build(), ImageCapture.Builder (target aspect ratio 0, its default,
// left out; setCaptureMode / setTargetRotation / setFlashMode), ImageAnalysis.Builder
// .setBackpressureStrategy(0).build(), CameraSelector.Builder.build() (bindPreview) and
// PickVisualMediaRequest.Builder().setMediaType(..).build() (openGallery).
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.PendingResult;

import resolvers.InitializeResolver;

/**
 * Each method is named after the CameraScreen method whose camera or gallery setup it spells out,
 * and takes what it works on as parameters.
 */
final class CameraScreenLibraryInlines {
    // onViewCreated: ProcessCameraProvider.getInstance(context), the shared CameraX start and the
    // provider future that waits on it.
    void onViewCreated(CameraScreen screen, Context context) {
                // Every caller reads the same object from the static field f. The lock on its a
                // and the future kept in its b are therefore shared by all CameraScreen instances.
                ProcessCameraProvider providerInstance = ProcessCameraProvider.f;
                PendingResult initFuture;
                // Create the shared CameraX initialization only once
                synchronized (providerInstance.a) {
                    // Both the null check and the store happen inside the lock, so two screens
                    // opening at the same time cannot each create a CameraX.
                    initFuture = providerInstance.b;
                    if (initFuture == null) {
                        CameraX cameraX = new CameraX(context);
                        // The new CameraX goes to an InitializeResolver of kind 1 together with
                        // the provider. The future built from it is what later callers find in b.
                        initFuture = CallbackToFutureAdapter.a(
                                new InitializeResolver(providerInstance, 1, cameraX)
                        );
                        providerInstance.b = initFuture;
                    }
                }

                this.cameraProviderFuture = Futures
                        .l(
                                initFuture,
                                new androidx.camera.lifecycle.a_2(context),
                                CameraXExecutors.a()
                        );
    }

    // bindPreview: the bodies of the use-case builders' setters and build().
    void bindPreview(CameraScreen screen, PreviewView cameraView, Preview.Builder previewBuilder,
            ImageCapture.Builder builder, CameraSelector.Builder selectorBuilder) {
            try {
                PreviewConfig previewConfig =
                        new PreviewConfig(OptionsBundle.Q(previewBuilder.a));
                androidx.camera.core.impl.e_2.f(previewConfig);
                Preview preview = new Preview(previewConfig);

                builder.a.q(
                        ImageOutputConfig.g,
                        0
                );
                builder.a.q(
                        ImageCaptureConfig.G,
                        0
                );

                // The rotation comes from the preview view's display at bind time, so cameraView
                // must already be attached to a window, since getDisplay() returns null before
                // that.
                builder.a.q(
                        ImageOutputConfig.h,
                        cameraView.getDisplay().getRotation()
                );

                builder.a.q(
                        ImageCaptureConfig.H,
                        this.flashMode
                );

                // A fresh analysis builder is used only for its options bundle; one option is set
                // on it before the config is built.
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

                CameraSelector cameraSelector = new CameraSelector(selectorBuilder.a);

            } catch (CameraUnavailableException cue) {
                // A camera that cannot be reached is printed and swallowed, and the caller sees
                // the method return as usual.
                cue.printStackTrace();
            }
    }

    // openGallery: PickVisualMediaRequest.Builder().setMediaType(mediaOnly).build().
    void openGallery(ActivityResultContracts.PickVisualMedia.ImageOnly mediaOnly) {
                    new PickVisualMediaRequest.Builder().a = mediaOnly;
                    // The request carries only the media type. ImageOnly limits the system picker
                    // to images.
                    PickVisualMediaRequest mediaRequest = (new PickVisualMediaRequest());
                    mediaRequest.a = mediaOnly;
    }
}
