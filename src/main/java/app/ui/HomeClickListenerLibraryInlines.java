// Play In-App Update (com.google.android.play:app-update) code that R8 inlined into
// HomeClickListener's action 4, kept as the decompiler gave it (library internals: out of the
// build, see app/pom.xml). HomeClickListener now makes the public call these lines implement:
// AppUpdateManager.completeUpdate().
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;

import s4.b_2;
import s4.f;
import s4.h_2;
import s4.l_2;
import t4.q_2;

final class HomeClickListenerLibraryInlines {
    // onClick, action 4: the body of AppUpdateManager.completeUpdate().
    void onClick(HomeScreen homeScreen) {
                // The reviewManager field is read as a b_2 and cast to f below; any other
                // implementation makes that cast throw ClassCastException.
                b_2 updateManager = homeScreen.reviewManager;
                    f updateManagerImpl = (f) updateManager;
                    String packageName = updateManagerImpl.c.getPackageName();
                    l_2 service = updateManagerImpl.a;
                    q_2 connection = service.a;
                    // With no connection, the static l_2.c() is called and the method returns
                    // before any task is created.
                    if (connection == null) {
                        l_2.c();
                        return;
                    }
                    Object[] objArr = {packageName};
                    // Logs the call with the package name as its only format argument.
                    l_2.e.d("completeUpdate(%s)", objArr);
                    // The returned task has no listeners attached, so completion or failure is not
                    // reported from here.
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // Built with the service, the same completion source passed twice, the package
                    // name and mode 1.
                    h_2 completeTask = new h_2(service, taskCompletionSource, taskCompletionSource, packageName, 1);
                    // completeTask is wrapped in a second h_2 with mode 2 and handed to post on
                    // the object that connection.a() returns.
                    connection.a().post(new h_2(connection, taskCompletionSource, taskCompletionSource, completeTask, 2));
                    // The task is fetched and the result discarded, so onClick never waits on it.
                    taskCompletionSource.getTask();
    }
}
