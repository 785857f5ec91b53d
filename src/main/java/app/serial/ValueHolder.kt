/*
 * Holds one untyped value and exposes it through several interfaces, each method casting the value
 * to the type it needs, so the constructor used decides which methods can succeed. The no-argument
 * constructor supplies the list that spread fills, and the Int constructor with 5 supplies the
 * NodeMap that remove edits. A ModelLoader value serves the task continuation, and a
 * ParameterizedType value serves createEnumSet. get and current both return the value unchanged.
 */
package app.serial

import app.access.ValueAccessor
import app.checks.Failures
import app.construct.InstanceFactory
import app.download.DownloadResult
import app.errors.ModelException
import app.flags.Definition
import app.flags.TaskSource
import app.linked.LinkedNode
import app.nodes.EntryNode
import app.registry.NodeMap
import app.supply.ValueSupplier
import app.translate.ModelLoader
import app.types.InvalidTypeException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet

class ValueHolder : InstanceFactory, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, ValueSupplier, ValueAccessor {
    @JvmField
    var value: Any? = null

    constructor() {
        value = ArrayList<Any?>(2)
    }

    constructor(value: Any?) {
        this.value = value
    }

    // Never yields a task: the owner is only checked for null before failing.
    override fun then(o: Any?): Task<Any?> {
        (value as TaskSource).javaClass
        Failures.fail()
        throw NullPointerException()
    }

    /**
     * Appends the elements of an array, collection, iterable or iterator to the list held in
     * value; null adds nothing, and any other type throws UnsupportedOperationException.
     */
    fun spread(o: Any?) {
        if (o == null) return

        if (o is Array<*>) {
            if (o.isNotEmpty()) {
                (value as ArrayList<Any?>?)!!.ensureCapacity((value as ArrayList<Any?>?)!!.size + o.size)
                Collections.addAll((value as ArrayList<Any?>?)!!, *o)
            }
        } else if (o is Collection<*>) {
            (value as ArrayList<Any?>?)!!.addAll(o)
        } else if (o is Iterable<*>) {
            val iterator: Iterator<*> = o.iterator()

            while(iterator.hasNext()) {
                val item = iterator.next()
                (value as ArrayList<Any?>?)!!.add(item)
            }
        } else {
            if (o !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread " + o.javaClass.toString())
            }

            while(o.hasNext()) {
                (value as ArrayList<Any?>?)!!.add(o.next())
            }
        }

    }

    /**
     * Only 5 creates a NodeMap; 4 and every other number leave the value null.
     */
    constructor(i: Int) {
        when (i) {
            4 -> {
                value = null
            }
            5 -> {
                value = NodeMap()
            }
            else -> {
                value = null
            }
        }

    }

    fun remove(definition: Definition) {
        val node = (value as NodeMap).remove(definition) as EntryNode?
        if(node != null) {
            // Walk the list from the removed node's successor until it comes back to the node.
            val s = node.next() as LinkedNode
            var m: LinkedNode = s
            while (m != node) {
                m = m.nextNode()
            }
        }
    }

    override fun get(): Any? {
        return value
    }

    override fun current(): Any? {
        return value
    }

    override fun createEnumSet(): Any {
        if (value is ParameterizedType) {
            // Only the first type argument is used, so EnumSet<Color> yields an empty set of
            // Color; a wildcard or type-variable argument is rejected.
            val type: Type = (value as ParameterizedType).actualTypeArguments[0]
            @Suppress("UNCHECKED_CAST")
            return if (type is Class<*>) {
                EnumSet.noneOf(type as Class<Nothing>)
            } else
                throw InvalidTypeException("Invalid EnumSet type: " + (value as Type).toString())
        } else {
            throw InvalidTypeException("Invalid EnumSet type: " + (value as Type).toString())
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val modelLoader = value as ModelLoader
        modelLoader.pendingTask = null
        val exception = task.exception
        val loaderBackoff = modelLoader.backoff
        if (exception != null) {
            // On failure the delay doubles from a floor of 0.5 up to a cap of 60, then a random
            // jitter of up to the same amount is added: 0 becomes 1.0 and then lands in [1.0,
            // 2.0), while 40 becomes 60 and then lands in [60, 120).
            val min = Math.max(loaderBackoff.delay, 0.5)
            if (min + min > 60.0) {
                loaderBackoff.delay = 60.0
            } else {
                loaderBackoff.delay = min + min
            }
            val delay = loaderBackoff.delay
            loaderBackoff.delay = Math.random() * delay + delay
        }
        // A successful, downloaded result clears the backoff but still requires a stored model; a
        // failure or a not-downloaded result throws with the task's exception as cause.
        if (exception == null && (task.result as DownloadResult).isDownloaded()) {
            loaderBackoff.delay = 0.0
            return if (!modelLoader.modelStore.hasModel()) {
                ModelLoader.logger.log("TranslateModelLoader", "No existing model file")
                throw ModelException("No existing model file", 13)
            } else { null }
        } else {
            throw ModelException(13, "Model not downloaded.", exception)
        } }

}
