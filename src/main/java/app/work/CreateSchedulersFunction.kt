/*
 * Builds the two schedulers used for background work: one backed by the job service and the work
 * database, and an eager one that starts work through the processor while it watches constraint
 * trackers. invoke takes six untyped arguments in a fixed order and casts each one to the type it
 * expects, so a call that passes them in another order fails at a cast. It turns on the
 * SystemJobService component as a side effect, then returns both schedulers in a list. The shared
 * CREATE_SCHEDULERS instance describes itself as a six-argument reference to
 * SchedulerFactory.createSchedulers.
 */
package app.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import executor.WorkTaskExecutor
import greedy.EagerScheduler
import jobs.JobServiceScheduler
import kotlin.jvm.internal.FunctionReferenceImpl
import model.WorkLauncher
import trackers.ConstraintTrackers
import utils.ComponentToggle

class CreateSchedulersFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * The argument order follows the signature string in CREATE_SCHEDULERS: context,
     * configuration, task executor, database, trackers, processor.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any {
        val context = p1 as Context
        val configuration = p2 as Configuration
        val taskExecutor = p3 as WorkTaskExecutor
        val workDatabase = p4 as WorkDatabase
        val trackers = p5 as ConstraintTrackers
        val processor = p6 as WorkProcessor
        val tag = SchedulerSupport.TAG
        val jobScheduler = JobServiceScheduler(context, workDatabase, configuration)
        // The SystemJobService component is enabled on every invocation, before the list is
        // returned, so it is on whenever the job-service scheduler is handed out.
        ComponentToggle.setEnabled(context, SystemJobService::class.java, true)
        Logger.get().debug(SchedulerSupport.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        // The job-service scheduler comes first in the list and the eager one second. The eager
        // scheduler and its WorkLauncher share the same processor and task executor.
        return listOf<WorkScheduler>(
            jobScheduler,
            EagerScheduler(context, configuration, trackers, processor, WorkLauncher(processor, taskExecutor), taskExecutor)
        )
    }

    companion object {
        @JvmField
        val CREATE_SCHEDULERS: CreateSchedulersFunction = CreateSchedulersFunction(
            6,
            SchedulerFactory::class.java,
            "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
            1
        )
    }
}
