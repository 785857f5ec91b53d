/*
 * Runs one engine call as a resumable continuation that refuses to start once the engine's
 * coroutine Job is missing or inactive. invoke builds a fresh instance through create and runs it
 * at label 0, which calls execute with itself as continuation; a later resumption at label 1
 * returns execute's result or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import app.engine.ClientEngineImpl
import app.errors.EngineClosedException
import app.request.ConnectionInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class JobCheckContinuation(
    val scope: ClientEngine,
    val connectionInfo: ConnectionInfo,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val job = scope.coroutineContext[Job]
                // A null Job counts as inactive, so an engine without a Job is treated as closed.
                if (!(job?.isActive ?: false)) {
                    throw EngineClosedException()
                }
                // label moves to 1 before the call because execute may suspend and later resume
                // this object, which must then take the second branch.
                label = 1
                return (scope as ClientEngineImpl).execute(connectionInfo, this)
            }

            1 -> {
                result.throwOnFailure()
                return result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        JobCheckContinuation(scope, connectionInfo, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as JobCheckContinuation).invokeSuspend(
            Result.success(Unit)
        )
}
