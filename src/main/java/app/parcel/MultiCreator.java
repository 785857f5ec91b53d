/*
 * Rebuilds parcelable objects from a Parcel according to kind. Only kind 1 has a case. Any other
 * kind throws IllegalStateException from both createFromParcel and newArray, so a creator must be
 * built with a handled kind.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.phrase.PhraseCategory;

/**
 * Parcelable.Creator shared by the app's parcelable classes, the class chosen by kind (R8 merged
 * their creators into one): 1 = PhraseCategory.
 */
public final class MultiCreator implements Parcelable.Creator {
    public final int kind;

    public MultiCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1: {
                // Read in the order PhraseCategory.writeToParcel writes: id, title, icon; the
                // constructor takes the icon before the title.
                int categoryId = parcel.readInt();
                String title = parcel.readString();
                int imageRes = parcel.readInt();
                // For example, a parcel holding 3, "Food", 42 becomes PhraseCategory(3, 42,
                // "Food").
                return new PhraseCategory(categoryId, imageRes, title);
            }
            default:
                throw new IllegalStateException("no parcelable class for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                // A typed array of the requested size with every slot null, ready for the Parcel
                // to fill.
                return new PhraseCategory[size];
            default:
                throw new IllegalStateException("no parcelable class for kind " + this.kind);
        }
    }
}
