/*
 * Builds the fixed catalog of languages that getLanguages hands out. Each call allocates a fresh
 * ArrayList, stores it in the public field languages, appends 107 Language records in a fixed
 * order, then returns whatever the field holds. Every record gets four strings, then an int
 * literal, then 0, 32 and null, the last three being the same in every entry. The four strings are
 * an English display name, a language code, a language-region tag and a parenthesized name. After
 * the first append, each step reads the field again and checks it for null before appending, so a
 * null field at any step ends the call with a Kotlin exception instead of a partial return.
 */
package app.json;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no constructor, so it has Java's implicit no-argument one, and a new instance has
 * languages set to null until getLanguages runs. The class keeps no other state.
 */
public final class LanguageCatalog {

    /**
     * Public and non-final, so any code can read, replace or null it. It stays null on a fresh
     * instance, and each getLanguages call points it at a new list. Code that reads the field
     * directly before the first call sees null, and a list returned by an earlier call is no
     * longer the one the field refers to after the next call.
     */
    public ArrayList<Language> languages;

    /** Rebuilds the list of supported languages and returns it. */
    public final ArrayList<Language> getLanguages() {
        // Allocating a new list instead of clearing the old one means repeated calls never pile up
        // duplicate entries and never alter a list a caller already holds. The cost is 107 new
        // Language objects on every call, so callers that need the catalog often can keep the
        // returned list rather than calling again.
        this.languages = new ArrayList<>();
        // The first append goes through this local with no null check, unlike every later step,
        // because the field was given a non-null list on the line above.
        ArrayList<Language> arrayList = this.languages;
        // English is placed first, at index 0, ahead of the alphabetical run that starts with
        // Afrikaans; alphabetically it would fall between Dutch and Estonian. It is also the only
        // entry whose fifth argument is 1; every other entry passes 0 or -1.
        arrayList.add(new Language("English", "en", "en-US", "(English)", 1, 0, 32, null));
        ArrayList<Language> arrayList2 = this.languages;
        // Each later step reads this.languages again instead of reusing a local, then checks it
        // for null, because the public field could have been reassigned between steps. A null
        // field is reported through Intrinsics.throwUninitializedPropertyAccessException
        // with the name "languageList", not the field name "languages". Search for that string
        // when tracing the exception back here.
        if (arrayList2 == null) {
            // The Kotlin helper always throws, so the throw null after it is never reached. It
            // tells Java that this branch ends here, which guarantees the add below only runs on a
            // non-null list. The same pair closes every null check in the method.
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Afrikaans lands at index 1. From here through Zulu the entries are sorted by English
        // name. A new language inserted at its alphabetical place shifts the index of every later
        // entry by one, so any code that stores positions into this list must be updated with it.
        arrayList2.add(new Language("Afrikaans", "af", "af-ZA", "(Afrikaans)", 0, 0, 32, null));
        ArrayList<Language> arrayList3 = this.languages;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList3.add(new Language("Albanian", "sq", "sq-AL", "(Shqip)", 0, 0, 32, null));
        ArrayList<Language> arrayList4 = this.languages;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // First entry whose parenthesized name is not plain ASCII. The source has to be compiled
        // as UTF-8 or this and the many later native-script literals turn into garbled characters.
        // It is also the first entry with -1 as its fifth argument while its neighbor Albanian has
        // 0, so when adding a language set that value on purpose rather than copying the line
        // above.
        arrayList4.add(new Language("Amharic", "am", "am-ET", "(አማርኛ)", -1, 0, 32, null));
        ArrayList<Language> arrayList5 = this.languages;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // The parenthesized name wraps right-to-left Arabic text in ASCII parentheses. How the two
        // show on screen depends on the bidirectional text handling of whatever displays the
        // string. The same mix appears for Hebrew, Pashto, Persian, Sindhi, Urdu, Uyghur and
        // Yiddish.
        arrayList5.add(new Language("Arabic", "ar", "ar-SA", "(العربية)", 0, 0, 32, null));
        ArrayList<Language> arrayList6 = this.languages;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList6.add(new Language("Armenian", "hy", "hy-AM", "(Հայերեն)", -1, 0, 32, null));
        ArrayList<Language> arrayList7 = this.languages;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList7.add(new Language("Azerbaijani", "az", "az-AZ", "(Azərbaycanca)", -1, 0, 32, null));
        ArrayList<Language> arrayList8 = this.languages;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // The region part of the tag does not identify a language on its own. Basque, Catalan,
        // Galician and Spanish all end in -ES, so mapping a region back to one entry is ambiguous.
        // Only the full tag or the code is distinct across the list.
        arrayList8.add(new Language("Basque", "eu", "eu-ES", "(Euskara)", -1, 0, 32, null));
        ArrayList<Language> arrayList9 = this.languages;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList9.add(new Language("Belarusian", "be", "be-BY", "(Беларуская)", 0, 0, 32, null));
        ArrayList<Language> arrayList10 = this.languages;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Bengali is tagged with region BD while the other languages of the same country group
        // further down use -IN. A lookup that builds a tag from a code plus a fixed region, for
        // example bn plus -IN, finds no exact match here.
        arrayList10.add(new Language("Bengali", "bn", "bn-BD", "(বাংলা)", 0, 0, 32, null));
        ArrayList<Language> arrayList11 = this.languages;
        if (arrayList11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList11.add(new Language("Bosnian", "bs", "bs-BA", "(Bosanski)", -1, 0, 32, null));
        ArrayList<Language> arrayList12 = this.languages;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList12.add(new Language("Bulgarian", "bg", "bg-BG", "(Български)", 0, 0, 32, null));
        ArrayList<Language> arrayList13 = this.languages;
        if (arrayList13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList13.add(new Language("Catalan", "ca", "ca-ES", "(Català)", 0, 0, 32, null));
        ArrayList<Language> arrayList14 = this.languages;
        if (arrayList14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Not every code has two letters. ceb here, haw and hmn further down have three, and zh-TW
        // carries a region. Code that assumes a fixed two-character code length would cut these
        // short.
        arrayList14.add(new Language("Cebuano", "ceb", "ceb-PH", "(Cebuano)", -1, 0, 32, null));
        ArrayList<Language> arrayList15 = this.languages;
        if (arrayList15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList15.add(new Language("Chinese (Simplified)", "zh", "zh-CN", "(简体中文)", 0, 0, 32, null));
        ArrayList<Language> arrayList16 = this.languages;
        if (arrayList16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // The only entry whose code and tag are the same string. It sits right after the
        // Simplified entry with code zh and tag zh-CN, so a lookup that strips the region from
        // zh-TW gets zh and lands on the Simplified entry instead of this one.
        arrayList16.add(new Language("Chinese (Traditional)", "zh-TW", "zh-TW", "(繁體中文)", 0, 0, 32, null));
        ArrayList<Language> arrayList17 = this.languages;
        if (arrayList17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList17.add(new Language("Corsican", "co", "co-FR", "(Corsu)", -1, 0, 32, null));
        ArrayList<Language> arrayList18 = this.languages;
        if (arrayList18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList18.add(new Language("Croatian", "hr", "hr-HR", "(Hrvatski)", 0, 0, 32, null));
        ArrayList<Language> arrayList19 = this.languages;
        if (arrayList19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList19.add(new Language("Czech", "cs", "cs-CZ", "(Čeština)", 0, 0, 32, null));
        ArrayList<Language> arrayList20 = this.languages;
        if (arrayList20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList20.add(new Language("Danish", "da", "da-DK", "(Dansk)", 0, 0, 32, null));
        ArrayList<Language> arrayList21 = this.languages;
        if (arrayList21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList21.add(new Language("Dutch", "nl", "nl-NL", "(Nederlands)", 0, 0, 32, null));
        ArrayList<Language> arrayList22 = this.languages;
        if (arrayList22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList22.add(new Language("Estonian", "et", "et-EE", "(Eesti keel)", 0, 0, 32, null));
        ArrayList<Language> arrayList23 = this.languages;
        if (arrayList23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList23.add(new Language("Finnish", "fi", "fi-FI", "(Suomi)", 0, 0, 32, null));
        ArrayList<Language> arrayList24 = this.languages;
        if (arrayList24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList24.add(new Language("French", "fr", "fr-FR", "(Français)", 0, 0, 32, null));
        ArrayList<Language> arrayList25 = this.languages;
        if (arrayList25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList25.add(new Language("Frisian", "fy", "fy-NL", "(Frysk)", -1, 0, 32, null));
        ArrayList<Language> arrayList26 = this.languages;
        if (arrayList26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList26.add(new Language("Galician", "gl", "gl-ES", "(Galego)", 0, 0, 32, null));
        ArrayList<Language> arrayList27 = this.languages;
        if (arrayList27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList27.add(new Language("Georgian", "ka", "ka-GE", "(ქართული)", 0, 0, 32, null));
        ArrayList<Language> arrayList28 = this.languages;
        if (arrayList28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // German's code de does not start with the first letter of its English name. Because the
        // order follows English names, the codes are not sorted: de comes after ka (Georgian) and
        // before el (Greek).
        arrayList28.add(new Language("German", "de", "de-DE", "(Deutsch)", 0, 0, 32, null));
        ArrayList<Language> arrayList29 = this.languages;
        if (arrayList29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList29.add(new Language("Greek", "el", "el-GR", "(Ελληνικά)", 0, 0, 32, null));
        ArrayList<Language> arrayList30 = this.languages;
        if (arrayList30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Gujarati opens a set of entries sharing region IN. Hindi, Kannada, Malayalam, Marathi,
        // Odia, Punjabi, Tamil and Telugu also use it, so a device region of IN alone cannot pick
        // one language from this list.
        arrayList30.add(new Language("Gujarati", "gu", "gu-IN", "(ગુજરાતી)", 0, 0, 32, null));
        ArrayList<Language> arrayList31 = this.languages;
        if (arrayList31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList31.add(new Language("Haitian Creole", "ht", "ht-HT", "(Kreyòl Ayisyen)", 0, 0, 32, null));
        ArrayList<Language> arrayList32 = this.languages;
        if (arrayList32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList32.add(new Language("Hausa", "ha", "ha-NG", "(Hausa)", -1, 0, 32, null));
        ArrayList<Language> arrayList33 = this.languages;
        if (arrayList33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // The code haw starts with ha, Hausa's code on the entry above. A prefix comparison such
        // as startsWith("ha") matches both entries, so codes have to be compared by full equality.
        arrayList33.add(new Language("Hawaiian", "haw", "haw-US", "(ʻŌlelo Hawaiʻi)", -1, 0, 32, null));
        ArrayList<Language> arrayList34 = this.languages;
        if (arrayList34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // java.util.Locale has reported Hebrew under the legacy code iw. Comparing
        // Locale.getLanguage() output with this entry's he by string can then miss it;
        // Locale.forLanguageTag on the tag avoids relying on that.
        arrayList34.add(new Language("Hebrew", "he", "he-IL", "(עִבְרִית)", 0, 0, 32, null));
        ArrayList<Language> arrayList35 = this.languages;
        if (arrayList35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList35.add(new Language("Hindi", "hi", "hi-IN", "(हिन्दी)", 0, 0, 32, null));
        ArrayList<Language> arrayList36 = this.languages;
        if (arrayList36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList36.add(new Language("Hmong", "hmn", "hmn-US", "(Hmoob)", -1, 0, 32, null));
        ArrayList<Language> arrayList37 = this.languages;
        if (arrayList37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList37.add(new Language("Hungarian", "hu", "hu-HU", "(Magyar)", 0, 0, 32, null));
        ArrayList<Language> arrayList38 = this.languages;
        if (arrayList38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList38.add(new Language("Icelandic", "is", "is-IS", "(Íslenska)", 0, 0, 32, null));
        ArrayList<Language> arrayList39 = this.languages;
        if (arrayList39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList39.add(new Language("Igbo", "ig", "ig-NG", "(Igbo)", -1, 0, 32, null));
        ArrayList<Language> arrayList40 = this.languages;
        if (arrayList40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Indonesian is the second entry affected by java.util.Locale's legacy codes, where it has
        // appeared as in instead of id. String comparisons against Locale output should account
        // for that.
        arrayList40.add(new Language("Indonesian", "id", "id-ID", "(Bahasa Indonesia)", 0, 0, 32, null));
        ArrayList<Language> arrayList41 = this.languages;
        if (arrayList41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList41.add(new Language("Irish", "ga", "ga-IE", "(Gaeilge)", 0, 0, 32, null));
        ArrayList<Language> arrayList42 = this.languages;
        if (arrayList42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList42.add(new Language("Italian", "it", "it-IT", "(Italiano)", 0, 0, 32, null));
        ArrayList<Language> arrayList43 = this.languages;
        if (arrayList43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList43.add(new Language("Japanese", "ja", "ja-JP", "(日本語)", 0, 0, 32, null));
        ArrayList<Language> arrayList44 = this.languages;
        if (arrayList44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList44.add(new Language("Javanese", "jv", "jv-ID", "(Basa Jawa)", -1, 0, 32, null));
        ArrayList<Language> arrayList45 = this.languages;
        if (arrayList45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList45.add(new Language("Kannada", "kn", "kn-IN", "(ಕನ್ನಡ)", 0, 0, 32, null));
        ArrayList<Language> arrayList46 = this.languages;
        if (arrayList46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList46.add(new Language("Kazakh", "kk", "kk-KZ", "(Қазақша)", -1, 0, 32, null));
        ArrayList<Language> arrayList47 = this.languages;
        if (arrayList47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList47.add(new Language("Khmer", "km", "km-KH", "(ភាសាខ្មែរ)", -1, 0, 32, null));
        ArrayList<Language> arrayList48 = this.languages;
        if (arrayList48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Sorted by English name, so Kinyarwanda's code rw sits among codes beginning with k. For
        // example, Khmer km comes right before it and Korean ko right after. A binary search over
        // this list by code would give wrong answers; only a linear scan or a map built from the
        // list finds entries by code.
        arrayList48.add(new Language("Kinyarwanda", "rw", "rw-RW", "(Kinyarwanda)", -1, 0, 32, null));
        ArrayList<Language> arrayList49 = this.languages;
        if (arrayList49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList49.add(new Language("Korean", "ko", "ko-KR", "(한국어)", 0, 0, 32, null));
        ArrayList<Language> arrayList50 = this.languages;
        if (arrayList50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList50.add(new Language("Kurdish", "ku", "ku-TR", "(Kurdî)", -1, 0, 32, null));
        ArrayList<Language> arrayList51 = this.languages;
        if (arrayList51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList51.add(new Language("Kyrgyz", "ky", "ky-KG", "(Кыргызча)", -1, 0, 32, null));
        ArrayList<Language> arrayList52 = this.languages;
        if (arrayList52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList52.add(new Language("Lao", "lo", "lo-LA", "(ລາວ)", -1, 0, 32, null));
        ArrayList<Language> arrayList53 = this.languages;
        if (arrayList53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList53.add(new Language("Latvian", "lv", "lv-LV", "(Latviešu)", 0, 0, 32, null));
        ArrayList<Language> arrayList54 = this.languages;
        if (arrayList54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList54.add(new Language("Lithuanian", "lt", "lt-LT", "(Lietuvių)", 0, 0, 32, null));
        ArrayList<Language> arrayList55 = this.languages;
        if (arrayList55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList55.add(new Language("Luxembourgish", "lb", "lb-LU", "(Lëtzebuergesch)", -1, 0, 32, null));
        ArrayList<Language> arrayList56 = this.languages;
        if (arrayList56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList56.add(new Language("Macedonian", "mk", "mk-MK", "(Македонски)", 0, 0, 32, null));
        ArrayList<Language> arrayList57 = this.languages;
        if (arrayList57 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList57.add(new Language("Malagasy", "mg", "mg-MG", "(Malagasy)", -1, 0, 32, null));
        ArrayList<Language> arrayList58 = this.languages;
        if (arrayList58 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList58.add(new Language("Malay", "ms", "ms-MY", "(Bahasa Melayu)", 0, 0, 32, null));
        ArrayList<Language> arrayList59 = this.languages;
        if (arrayList59 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList59.add(new Language("Malayalam", "ml", "ml-IN", "(മലയാളം)", -1, 0, 32, null));
        ArrayList<Language> arrayList60 = this.languages;
        if (arrayList60 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList60.add(new Language("Maltese", "mt", "mt-MT", "(Malti)", 0, 0, 32, null));
        ArrayList<Language> arrayList61 = this.languages;
        if (arrayList61 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList61.add(new Language("Maori", "mi", "mi-NZ", "(Māori)", -1, 0, 32, null));
        ArrayList<Language> arrayList62 = this.languages;
        if (arrayList62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList62.add(new Language("Marathi", "mr", "mr-IN", "(मराठी)", 0, 0, 32, null));
        ArrayList<Language> arrayList63 = this.languages;
        if (arrayList63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList63.add(new Language("Mongolian", "mn", "mn-MN", "(Монгол)", -1, 0, 32, null));
        ArrayList<Language> arrayList64 = this.languages;
        if (arrayList64 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Here the parenthesized name is an English name, Burmese, rather than text in the
        // language's own script. The Odia and Sinhala entries do the same with Oriya and
        // Sinhalese. The fourth string is therefore not always a native-script name.
        arrayList64.add(new Language("Myanmar", "my", "my-MM", "(Burmese)", -1, 0, 32, null));
        ArrayList<Language> arrayList65 = this.languages;
        if (arrayList65 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList65.add(new Language("Nepali", "ne", "ne-NP", "(नेपाली)", -1, 0, 32, null));
        ArrayList<Language> arrayList66 = this.languages;
        if (arrayList66 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList66.add(new Language("Norwegian", "no", "no-NO", "(Norsk)", 0, 0, 32, null));
        ArrayList<Language> arrayList67 = this.languages;
        if (arrayList67 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList67.add(new Language("Nyanja", "ny", "ny-MW", "(Chichewa)", -1, 0, 32, null));
        ArrayList<Language> arrayList68 = this.languages;
        if (arrayList68 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList68.add(new Language("Odia", "or", "or-IN", "(Oriya)", -1, 0, 32, null));
        ArrayList<Language> arrayList69 = this.languages;
        if (arrayList69 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList69.add(new Language("Pashto", "ps", "ps-AF", "(پښتو)", -1, 0, 32, null));
        ArrayList<Language> arrayList70 = this.languages;
        if (arrayList70 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList70.add(new Language("Persian", "fa", "fa-IR", "(فارسی)", 0, 0, 32, null));
        ArrayList<Language> arrayList71 = this.languages;
        if (arrayList71 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList71.add(new Language("Polish", "pl", "pl-PL", "(Polski)", 0, 0, 32, null));
        ArrayList<Language> arrayList72 = this.languages;
        if (arrayList72 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // The list has a single Portuguese entry, tagged pt-PT. A request for a tag like pt-BR
        // finds no exact tag match, only a match on the code pt.
        arrayList72.add(new Language("Portuguese", "pt", "pt-PT", "(Português)", 0, 0, 32, null));
        ArrayList<Language> arrayList73 = this.languages;
        if (arrayList73 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList73.add(new Language("Punjabi", "pa", "pa-IN", "(ਪੰਜਾਬੀ)", -1, 0, 32, null));
        ArrayList<Language> arrayList74 = this.languages;
        if (arrayList74 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList74.add(new Language("Romanian", "ro", "ro-RO", "(Română)", 0, 0, 32, null));
        ArrayList<Language> arrayList75 = this.languages;
        if (arrayList75 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList75.add(new Language("Russian", "ru", "ru-RU", "(Русский)", 0, 0, 32, null));
        ArrayList<Language> arrayList76 = this.languages;
        if (arrayList76 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList76.add(new Language("Samoan", "sm", "sm-WS", "(Gagana Samoa)", -1, 0, 32, null));
        ArrayList<Language> arrayList77 = this.languages;
        if (arrayList77 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList77.add(new Language("Scots Gaelic", "gd", "gd-GB", "(Gàidhlig)", -1, 0, 32, null));
        ArrayList<Language> arrayList78 = this.languages;
        if (arrayList78 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList78.add(new Language("Serbian", "sr", "sr-RS", "(Српски)", -1, 0, 32, null));
        ArrayList<Language> arrayList79 = this.languages;
        if (arrayList79 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList79.add(new Language("Shona", "sn", "sn-ZW", "(ChiShona)", -1, 0, 32, null));
        ArrayList<Language> arrayList80 = this.languages;
        if (arrayList80 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList80.add(new Language("Sindhi", "sd", "sd-PK", "(سنڌي)", -1, 0, 32, null));
        ArrayList<Language> arrayList81 = this.languages;
        if (arrayList81 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList81.add(new Language("Sinhala", "si", "si-LK", "(Sinhalese)", -1, 0, 32, null));
        ArrayList<Language> arrayList82 = this.languages;
        if (arrayList82 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList82.add(new Language("Slovak", "sk", "sk-SK", "(Slovenčina)", 0, 0, 32, null));
        ArrayList<Language> arrayList83 = this.languages;
        if (arrayList83 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList83.add(new Language("Slovenian", "sl", "sl-SI", "(Slovenščina)", 0, 0, 32, null));
        ArrayList<Language> arrayList84 = this.languages;
        if (arrayList84 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList84.add(new Language("Somali", "so", "so-SO", "(Soomaali)", -1, 0, 32, null));
        ArrayList<Language> arrayList85 = this.languages;
        if (arrayList85 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList85.add(new Language("Spanish", "es", "es-ES", "(Español)", 0, 0, 32, null));
        ArrayList<Language> arrayList86 = this.languages;
        if (arrayList86 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList86.add(new Language("Sundanese", "su", "su-ID", "(Basa Sunda)", -1, 0, 32, null));
        ArrayList<Language> arrayList87 = this.languages;
        if (arrayList87 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList87.add(new Language("Swahili", "sw", "sw-TZ", "(Kiswahili)", 0, 0, 32, null));
        ArrayList<Language> arrayList88 = this.languages;
        if (arrayList88 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList88.add(new Language("Swedish", "sv", "sv-SE", "(Svenska)", 0, 0, 32, null));
        ArrayList<Language> arrayList89 = this.languages;
        if (arrayList89 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList89.add(new Language("Tagalog", "tl", "tl-PH", "(Filipino)", 0, 0, 32, null));
        ArrayList<Language> arrayList90 = this.languages;
        if (arrayList90 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList90.add(new Language("Tajik", "tg", "tg-TJ", "(Тоҷикӣ)", -1, 0, 32, null));
        ArrayList<Language> arrayList91 = this.languages;
        if (arrayList91 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList91.add(new Language("Tamil", "ta", "ta-IN", "(தமிழ்)", 0, 0, 32, null));
        ArrayList<Language> arrayList92 = this.languages;
        if (arrayList92 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList92.add(new Language("Tatar", "tt", "tt-RU", "(Татарча)", -1, 0, 32, null));
        ArrayList<Language> arrayList93 = this.languages;
        if (arrayList93 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList93.add(new Language("Telugu", "te", "te-IN", "(తెలుగు)", 0, 0, 32, null));
        ArrayList<Language> arrayList94 = this.languages;
        if (arrayList94 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList94.add(new Language("Thai", "th", "th-TH", "(ไทย)", 0, 0, 32, null));
        ArrayList<Language> arrayList95 = this.languages;
        if (arrayList95 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList95.add(new Language("Turkish", "tr", "tr-TR", "(Türkçe)", 0, 0, 32, null));
        ArrayList<Language> arrayList96 = this.languages;
        if (arrayList96 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList96.add(new Language("Turkmen", "tk", "tk-TM", "(Türkmençe)", -1, 0, 32, null));
        ArrayList<Language> arrayList97 = this.languages;
        if (arrayList97 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList97.add(new Language("Ukrainian", "uk", "uk-UA", "(Українська)", 0, 0, 32, null));
        ArrayList<Language> arrayList98 = this.languages;
        if (arrayList98 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList98.add(new Language("Urdu", "ur", "ur-PK", "(ا ردو)", 0, 0, 32, null));
        ArrayList<Language> arrayList99 = this.languages;
        if (arrayList99 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList99.add(new Language("Uyghur", "ug", "ug-CN", "(ئۇيغۇرچە)", -1, 0, 32, null));
        ArrayList<Language> arrayList100 = this.languages;
        if (arrayList100 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList100.add(new Language("Uzbek", "uz", "uz-UZ", "(Ўзбекча)", -1, 0, 32, null));
        ArrayList<Language> arrayList101 = this.languages;
        if (arrayList101 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList101.add(new Language("Vietnamese", "vi", "vi-VN", "(Tiếng Việt)", 0, 0, 32, null));
        ArrayList<Language> arrayList102 = this.languages;
        if (arrayList102 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList102.add(new Language("Welsh", "cy", "cy-GB", "(Cymraeg)", 0, 0, 32, null));
        ArrayList<Language> arrayList103 = this.languages;
        if (arrayList103 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList103.add(new Language("Xhosa", "xh", "xh-ZA", "(isiXhosa)", -1, 0, 32, null));
        ArrayList<Language> arrayList104 = this.languages;
        if (arrayList104 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Yiddish is the third entry touched by java.util.Locale's legacy codes, where yi has
        // appeared as ji. Like Hebrew and Indonesian, it needs care when matched against Locale
        // output.
        arrayList104.add(new Language("Yiddish", "yi", "yi-IL", "(ייִדיש)", -1, 0, 32, null));
        ArrayList<Language> arrayList105 = this.languages;
        if (arrayList105 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        arrayList105.add(new Language("Yoruba", "yo", "yo-NG", "(Yorùbá)", -1, 0, 32, null));
        ArrayList<Language> arrayList106 = this.languages;
        if (arrayList106 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Zulu closes the alphabetical run at index 105. Every entry from Afrikaans to here
        // follows English-name order, so a new entry belongs at its sorted place within this
        // range, or after Esperanto if existing indexes must stay put.
        arrayList106.add(new Language("Zulu", "zu", "zu-ZA", "(isiZulu)", -1, 0, 32, null));
        ArrayList<Language> arrayList107 = this.languages;
        if (arrayList107 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }
        // Esperanto is appended after Zulu, outside the alphabetical order, so it takes the last
        // index, 106, and the finished list holds 107 entries. A language appended after it leaves
        // every existing index unchanged; one inserted alphabetically shifts all entries after the
        // insertion point, including this one.
        arrayList107.add(new Language("Esperanto", "eo", "eo-EO", "(Esperanto)", 0, 0, 32, null));
        ArrayList<Language> arrayList108 = this.languages;
        // The return reads the field again rather than reusing the list allocated at the start, so
        // the caller gets whatever list the field holds at this moment. Since a null field leads
        // to the throw below, the method never returns null: it either returns a list or throws.
        if (arrayList108 != null) {
            return arrayList108;
        }
        // Reached only when the field is null at the very end. The throw null lets the method
        // finish without a return statement, because Java cannot tell that the Kotlin helper
        // always throws.
        Intrinsics.throwUninitializedPropertyAccessException("languageList");
        throw null;
    }
}
