/*
 * Groups the camera screen's views into final fields that the camera screen code reads. These
 * cover the preview, the crop view, the capture and translate buttons, the flash, gallery, retake
 * and rotate controls with their labels, and the language swap row. This class does no
 * construction of its own: inflate delegates to a shared factory object, which calls the public
 * constructor, and the result is cast back to this type. Several constructor parameters keep the
 * layout's id names while the fields use shorter ones, so a view's position in the argument list,
 * not its name, decides which field receives it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.CameraScreenBinder;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Binding of fragment_camera_screen, built by CameraScreenBinder (children in its lookup order).
 * Fields are named as CameraScreen and its helpers read them; where that differs from the id:
 * backButton = cameraCloseIconId, cropImageView = cameraCropImageView, previewView =
 * cameraPreviewView, progressBar = cameraProgressbar, swapButton = languageExchangeIcon,
 * sourceLanguageText = languageFromTextId, targetLanguageText = languageToTextId.
 */
public final class CameraScreenBinding implements ViewBinding {
    /**
     * getRoot returns this view, so it is the one the caller attaches to its container.
     */
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final View cameraContainerId;
    public final CropImageView cropImageView;
    public final PreviewView previewView;
    public final ProgressBar progressBar;
    public final ImageView captureId;
    /**
     * Spellings such as flashContaineroID, galleryContaineroID and retakeContainerID are kept
     * exactly because they are public fields read by name; renaming one means changing every
     * reader.
     */
    public final View flashContaineroID;
    public final ImageView flashId;
    public final TextView flashTextId;
    public final View galleryContaineroID;
    public final ImageView galleryId;
    public final TextView galleryTextId;
    public final ImageView swapButton;
    public final TextView sourceLanguageText;
    public final TextView targetLanguageText;
    public final View retakeContainerID;
    public final ImageView retakeId;
    public final TextView retakeTextId;
    public final View rotateContainerID;
    public final ImageView rotateId;
    public final TextView rotateTextId;
    public final ImageView translateId;

    /**
     * There are twenty-three positional parameters, and many share a type (runs of ImageView,
     * TextView and View), so swapping two of the same type still compiles and binds the wrong view
     * to a field.
     */
    public CameraScreenBinding(ConstraintLayout rootView, ImageView cameraCloseIconId, View cameraContainerId,
                               CropImageView cameraCropImageView, PreviewView cameraPreviewView,
                               ProgressBar cameraProgressbar, ImageView captureId, View flashContaineroID,
                               ImageView flashId, TextView flashTextId, View galleryContaineroID, ImageView galleryId,
                               TextView galleryTextId, ImageView languageExchangeIcon, TextView languageFromTextId,
                               TextView languageToTextId, View retakeContainerID, ImageView retakeId,
                               TextView retakeTextId, View rotateContainerID, ImageView rotateId,
                               TextView rotateTextId, ImageView translateId) {
        this.rootView = rootView;
        this.backButton = cameraCloseIconId;
        this.cameraContainerId = cameraContainerId;
        this.cropImageView = cameraCropImageView;
        this.previewView = cameraPreviewView;
        this.progressBar = cameraProgressbar;
        this.captureId = captureId;
        this.flashContaineroID = flashContaineroID;
        this.flashId = flashId;
        this.flashTextId = flashTextId;
        this.galleryContaineroID = galleryContaineroID;
        this.galleryId = galleryId;
        this.galleryTextId = galleryTextId;
        this.swapButton = languageExchangeIcon;
        this.sourceLanguageText = languageFromTextId;
        this.targetLanguageText = languageToTextId;
        this.retakeContainerID = retakeContainerID;
        this.retakeId = retakeId;
        this.retakeTextId = retakeTextId;
        this.rotateContainerID = rotateContainerID;
        this.rotateId = rotateId;
        this.rotateTextId = rotateTextId;
        this.translateId = translateId;
    }

    public static CameraScreenBinding inflate(LayoutInflater inflater) {
        // The cast is the only type check on what the factory returns; any other result type
        // throws ClassCastException here.
        return (CameraScreenBinding) CameraScreenBinder.BINDING_FACTORY.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
