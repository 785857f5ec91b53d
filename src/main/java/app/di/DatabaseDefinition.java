package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;

import scope.Scope;

import parameter.ParametersHolder;

import intrinsics.KotlinIntrinsics;

import function.SuspendFunction2;

import runtime.AbstractLambda;
import runtime.ReflectionHelper;

import errors.ContextResolutionException;

/**
 * A single shared factory that opens the AppLocalDB Room database.
 */
public final class DatabaseDefinition extends AbstractLambda implements SuspendFunction2 {
    public static final DatabaseDefinition instance = new DatabaseDefinition();

    public DatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Context context;

            Scope scope = (Scope) obj;
            ParametersHolder parametersHolder = (ParametersHolder) obj2;
            KotlinIntrinsics.checkParameter(scope, "$this$single");
            KotlinIntrinsics.checkParameter(parametersHolder, "it");
            // Only a failed Context lookup is turned into ContextResolutionException with setup
            // guidance. Builder and build failures propagate unchanged.
            try {
                context = (Context) scope.get(null, ReflectionHelper.kotlinClass(Context.class), null);
            } catch (Exception e) {
                throw new ContextResolutionException(
                        "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 1);
            }
            // The name is the database file name. Changing it opens a different, empty database.
            RoomDatabase.Builder builder = Room.databaseBuilder(context, AppLocalDB.class, "offline_translator_db");
            // With migrations not required, a schema version change without a matching migration
            // recreates the database and drops stored rows instead of failing.
            builder.requireMigration = false;
            // A version downgrade also drops and recreates the tables.
            builder.allowDestructiveMigrationOnDowngrade = true;
            return (AppLocalDB) builder.build();
        } catch (Throwable thrown) {
            // Passes every Throwable on unchanged, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the Throwable leaves as its own type without a
        // checked declaration.
        throw (T) thrown;
    }
}
