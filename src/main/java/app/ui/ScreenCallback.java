/*
 * Function0 that calls retakePhoto on the held camera screen each time it is invoked and returns
 * Unit.
 */
package app.ui;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The result dialog's "next" (app.dialog.ClickListener kind 6, after the dialog is closed, only
 * while the screen is attached): the picture is put away and the camera is ready for the next one.
 */
public final class ScreenCallback extends Lambda<Unit> implements Function0<Unit> {
    public final CameraScreen screen;
    /**
     * invoke behaves the same for every kind.
     */
    public final int kind;

    public ScreenCallback(CameraScreen screen, int kind) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.screen.retakePhoto();
        return Unit.INSTANCE;
    }
}
