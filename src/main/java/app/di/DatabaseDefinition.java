/*
 * Koin definition lambda that opens the app's Room database. Koin calls invoke with the resolving
 * Scope and the definition parameters. It looks up a Context in that scope, builds an AppLocalDB
 * stored as offline_translator_db, and returns it, so callers get the database object rather than
 * a builder.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.error.MissingAndroidContextException;

public final class DatabaseDefinition extends Lambda implements Function2 {
    public static final DatabaseDefinition instance = new DatabaseDefinition();

    public DatabaseDefinition() {
        // Arity 2 matches Function2: the scope and the definition parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Context context;

            Scope scope = (Scope) obj;
            DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
            // A null scope or parameters object fails here, before any lookup; the parameters are
            // otherwise unused.
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            // Only a failed Context lookup is turned into MissingAndroidContextException with setup
            // guidance. Builder and build failures propagate unchanged.
            try {
                // No qualifier and no parameters, so this asks the scope for its default Context
                // binding.
                context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
                throw new MissingAndroidContextException(
                        "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            RoomDatabase.Builder builder = Room.databaseBuilder(context, AppLocalDB.class, "offline_translator_db");
            // When the schema version changes and no migration is supplied, Room drops and
            // recreates the tables, so stored rows are lost instead of the open failing.
            builder.fallbackToDestructiveMigration();
            return (AppLocalDB) builder.build();
        } catch (Throwable thrown) {
            // Every failure, including the MissingAndroidContextException above, leaves through
            // rethrow with its own type; the throw keyword only lets Java see that this branch
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
