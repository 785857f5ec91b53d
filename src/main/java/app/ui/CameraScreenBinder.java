package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.CameraScreenBinding;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CameraScreenBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; invoke keeps no state between calls, so one object can serve every
     * inflation.
     */
    public static final CameraScreenBinder BINDING_FACTORY = new CameraScreenBinder();

    public CameraScreenBinder() {
        // Arity 1 matches invoke's single LayoutInflater argument. The name and signature strings
        // only describe the function reference and are never read by invoke.
        super(1, CameraScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentCameraScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Rejects a null inflater with Kotlin's parameter check before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and attachToParent false, so the caller decides where the root
        // view is attached.
        View inflateRoot = layoutInflater.inflate(R.layout.fragment_camera_screen, null, false);
        // id is set before each lookup, so it always names the view currently being sought.
        // Starting it at the close icon keeps the error correct even when the first lookup fails.
        int id = R.id.cameraCloseIconId;
        // Each cast assumes the layout declares that view type; a different type would throw
        // ClassCastException rather than the missing-view error.
        ImageView closeID = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.cameraCloseIconId);
        if (closeID != null) {
            // The three containers are bound as plain View because only View behaviour is taken
            // from them.
            id = R.id.cameraContainerId;
            View container = ViewBindings.findChildViewById(inflateRoot, R.id.cameraContainerId);
            if (container != null) {
                id = R.id.cameraCropImageView;
                // The crop view comes from the image cropper library and is looked up like any
                // other child.
                CropImageView imageView = (CropImageView) ViewBindings.findChildViewById(inflateRoot, R.id.cameraCropImageView);
                if (imageView != null) {
                    id = R.id.cameraPreviewView;
                    // PreviewView is the CameraX view that displays the live camera feed.
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(inflateRoot, R.id.cameraPreviewView);
                    if (previewView != null) {
                        id = R.id.cameraProgressbar;
                        // The progress bar is required like every other view here; none of these
                        // lookups is optional.
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflateRoot, R.id.cameraProgressbar);
                        if (progressBar != null) {
                            id = R.id.captureId;
                            // Capture, flash, gallery, retake and rotate follow the same pattern:
                            // an optional container, then an icon, then a label.
                            ImageView captureID = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.captureId);
                            if (captureID != null) {
                                id = R.id.flashContaineroID;
                                // Flash is the first container, icon and label triple; gallery,
                                // retake and rotate repeat the same three steps below.
                                View flashContainer = ViewBindings.findChildViewById(inflateRoot, R.id.flashContaineroID);
                                if (flashContainer != null) {
                                    id = R.id.flashId;
                                    ImageView flashID = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.flashId);
                                    if (flashID != null) {
                                        id = R.id.flashTextId;
                                        TextView flashTextID = (TextView) ViewBindings.findChildViewById(inflateRoot, R.id.flashTextId);
                                        if (flashTextID != null) {
                                            id = R.id.galleryContaineroID;
                                            View galleryContainer = ViewBindings.findChildViewById(inflateRoot, R.id.galleryContaineroID);
                                            if (galleryContainer != null) {
                                                id = R.id.galleryId;
                                                ImageView galleryID = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.galleryId);
                                                if (galleryID != null) {
                                                    id = R.id.galleryTextId;
                                                    TextView galleryTextID = (TextView) ViewBindings.findChildViewById(inflateRoot, R.id.galleryTextId);
                                                    if (galleryTextID != null) {
                                                        id = R.id.languageExchangeIcon;
                                                        // The language exchange icon and the from and to
                                                        // labels are bound as a group between gallery and
                                                        // retake.
                                                        ImageView languageExchange = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.languageExchangeIcon);
                                                        if (languageExchange != null) {
                                                            id = R.id.languageFromTextId;
                                                            TextView languageFromTextID = (TextView) ViewBindings.findChildViewById(inflateRoot, R.id.languageFromTextId);
                                                            if (languageFromTextID != null) {
                                                                id = R.id.languageToTextId;
                                                                TextView languageToTextID = (TextView) ViewBindings.findChildViewById(inflateRoot, R.id.languageToTextId);
                                                                if (languageToTextID != null) {
                                                                    id = R.id.retakeContainerID;
                                                                    View retakeContainer = ViewBindings.findChildViewById(inflateRoot, R.id.retakeContainerID);
                                                                    if (retakeContainer != null) {
                                                                        id = R.id.retakeId;
                                                                        ImageView retakeID = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.retakeId);
                                                                        if (retakeID != null) {
                                                                            id = R.id.retakeTextId;
                                                                            TextView retakeTextID = (TextView) ViewBindings.findChildViewById(inflateRoot, R.id.retakeTextId);
                                                                            if (retakeTextID != null) {
                                                                                id = R.id.rotateContainerID;
                                                                                View rotateContainer = ViewBindings.findChildViewById(inflateRoot, R.id.rotateContainerID);
                                                                                if (rotateContainer != null) {
                                                                                    id = R.id.rotateId;
                                                                                    ImageView rotateID = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.rotateId);
                                                                                    if (rotateID != null) {
                                                                                        id = R.id.rotateTextId;
                                                                                        TextView rotateTextID = (TextView) ViewBindings.findChildViewById(inflateRoot, R.id.rotateTextId);
                                                                                        if (rotateTextID != null) {
                                                                                            id = R.id.translateId;
                                                                                            // The translate icon is the last lookup, so reaching
                                                                                            // its success branch means all twenty-two views were
                                                                                            // found.
                                                                                            ImageView translateID = (ImageView) ViewBindings.findChildViewById(inflateRoot, R.id.translateId);
                                                                                            if (translateID != null) {
                                                                                                // Argument order must match the CameraScreenBinding
                                                                                                // constructor: root first, then views in lookup
                                                                                                // order. Swapping two arguments of the same type,
                                                                                                // such as the ImageViews, would still compile but
                                                                                                // bind the wrong views.
                                                                                                return new CameraScreenBinding((ConstraintLayout) inflateRoot, closeID, container, imageView, previewView, progressBar, captureID, flashContainer, flashID, flashTextID, galleryContainer, galleryID, galleryTextID, languageExchange, languageFromTextID, languageToTextID, retakeContainer, retakeID, retakeTextID, rotateContainer, rotateID, rotateTextID, translateID);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. Example: if flashId is absent, id was set to
        // R.id.flashId just before that lookup, so the message ends with that view's full resource
        // name.
        String missingId = inflateRoot.getResources().getResourceName(id);
        // No partial binding is ever returned; a missing view aborts the whole inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
