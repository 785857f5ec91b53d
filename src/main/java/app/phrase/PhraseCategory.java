/*
 * Immutable value type for one phrase category, holding a numeric id, a display title and a
 * drawable resource id, with field-by-field equality and support for writing itself into an
 * Android Parcel.
 */
package app.phrase;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.MultiCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhraseCategory implements Parcelable {
    /**
     * Android rebuilds instances through this creator, and its reading side must take an int, a
     * string and an int in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PhraseCategory> CREATOR = new MultiCreator(1);
    public final int categoryId;
    public final String title;
    public final int imageRes;

    public PhraseCategory(int categoryId, int imageRes, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.categoryId = categoryId;
        this.title = title;
        this.imageRes = imageRes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhraseCategory)) {
            return false;
        }
        PhraseCategory phraseCategory = (PhraseCategory) obj;
        return this.categoryId == phraseCategory.categoryId &&
                Intrinsics.areEqual(this.title, phraseCategory.title) &&
                this.imageRes == phraseCategory.imageRes;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal categories hash alike; for
        // example, id 1 with imageRes 0 gives (31 + title hash) * 31, and int overflow simply
        // wraps.
        return (this.categoryId * 31 + this.title.hashCode()) * 31
                + this.imageRes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhraseCategory(id=");
        sb.append(this.categoryId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageRes=");
        return sb.append(this.imageRes).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order is id, title, imageRes, which differs from the constructor's (id, imageRes,
        // title) order.
        parcel.writeInt(this.categoryId);
        parcel.writeString(this.title);
        parcel.writeInt(this.imageRes);
    }
}
