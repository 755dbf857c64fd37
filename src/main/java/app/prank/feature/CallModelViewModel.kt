/*
 * Keeps a list of call models in step with the callModel table and fetches a remote call's video
 * on request. The constructor joins an invalidation source for the callModel table to a Maybe that
 * runs the SELECT query through FlatMapMaybeObservable, both on a scheduler built from the
 * database's query executor. That result is combined with a startup stream through
 * CallModelMerger. The combined stream runs on Schedulers.background and is delivered on the main
 * thread to ValueConsumer(this, 11). Each subscription is handed to f_2.c together with this view
 * model.
 */
package app.prank.feature

import androidx.lifecycle.J_2
import androidx.lifecycle.K_2
import app.calls.CallModelMerger
import app.calls.CallModule
import app.startup.MainSchedulerProvider
import app.startup.StartupLoader
import com.bumptech.glide.f_2
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import consumers.ValueConsumer
import helpers.NotificationHelper
import invalidation.TableObserverSource
import lambdas.TaggedFunction
import maybes.CallableMaybe
import observables.FlatMapMaybeObservable
import observables.SchedulerObservable
import observables.SourceObservable
import persistence.Query
import queries.DaoCallable
import scheduling.ExecutorScheduler
import schedulers.Schedulers
import java.util.concurrent.Executor

class CallModelViewModel(val repository: CallModule) : DisposableViewModel() {
	val callModels = K_2<List<CallModel>>()

	/**
	 * Set to true by DeferredTask with kind 0; secondState is set likewise by kind 1.
	 */
	val firstState = J_2<Boolean>(1)

	val secondState = J_2<Boolean>(1)

	/** Set once a remote call's video has been fetched into the app's files (HC/Video). */
	val value = K_2<Boolean>()

	/** Fetches a remote call's video in the background; value is set when it is there. */
	fun callModel(model: CallModel) {
		// CallModelTask runs on an RxJava io thread and the completion callback runs on the
		// Android main thread; a failure only prints its stack trace and leaves value untouched.
		f_2.c(io.reactivex.rxjava3.core.Completable.fromCallable(app.calls.CallModelTask(repository.dao, model, 0))
			.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
			.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe({ value.j(true) }, Throwable::printStackTrace), this)
	}

	init {
		val dataSource = repository.dataSource
		val startupStream = SourceObservable(StartupLoader(4), 1)
		val dao = dataSource.dao
		// observable query on the callModel table, run on the database's query executor
		val query = Query.acquire(0, "SELECT * FROM callModel")
		val tables = arrayOf("callModel")
		val queryCallable = DaoCallable(4, dao, query)
		val database = dao.database
		val executor: Executor = database.queryExecutor
		val scheduler = ExecutorScheduler(executor)
		val callModelMaybe = CallableMaybe(queryCallable)
		val invalidationSource = TableObserverSource(4, tables, database)
		// The table observer is subscribed on the query executor's scheduler, and the observeOn
		// below keeps the query that each signal feeds on that same executor.
		val subscribed = SourceObservable(invalidationSource, 0).subscribeOn(scheduler)
		val callModelList = SchedulerObservable(subscribed, scheduler, 1).observeOn(scheduler)
		val toCallModels = TaggedFunction(callModelMaybe, 27)
		val callModelStream = NotificationHelper.combine(startupStream, FlatMapMaybeObservable(callModelList, toCallModels), CallModelMerger)
		f_2.c(callModelStream.subscribeOn(Schedulers.background).observeOn(MainSchedulerProvider.mainThread()).subscribe(ValueConsumer(this, 11), ErrorPrinter.ERROR_5), this)
	}
}
