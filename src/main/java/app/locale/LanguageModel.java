/*
 * Immutable value describing one selectable language: its code, display name, second name and flag
 * resource id, with value-based equality, hashing and text.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
    public final String languageCode;
    public final String languageName;
    public final String nickName;

    public final int countryFlag;

    /**
     * Takes countryFlag first, unlike the field order.
     */
    public LanguageModel(int countryFlag, String languageCode, String languageName, String nickName) {

        this.languageCode = languageCode;
        this.languageName = languageName;
        this.nickName = nickName;
        this.countryFlag = countryFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) obj;
        // Two models are equal only when all four fields match; the string comparisons are
        // null-safe.
        if (!Intrinsics.areEqual(this.languageCode, languageModel.languageCode) || !Intrinsics.areEqual(this.languageName, languageModel.languageName) || !Intrinsics.areEqual(this.nickName, languageModel.nickName) || this.countryFlag != languageModel.countryFlag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in field order. Unlike equals, it calls hashCode
        // on each string, so all three must be non-null.
        return ((this.languageCode.hashCode() * 31 + this.languageName.hashCode()) * 31 + this.nickName.hashCode()) * 31 + this.countryFlag;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LanguageModel(languageCode=");
        sb2.append(this.languageCode);
        sb2.append(", languageName=");
        sb2.append(this.languageName);
        sb2.append(", nickName=");
        sb2.append(this.nickName);
        sb2.append(", countryFlag=");
        return sb2.append(this.countryFlag).append(")").toString();
    }
}
