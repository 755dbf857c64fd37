/*
 * Packs twenty-nine zero-argument providers into one function object. The id chosen at
 * construction picks the branch that invoke runs, and thisRef is cast to whatever type that branch
 * needs, so a mismatched id and thisRef fails with a ClassCastException on the first call. The
 * branches build adapters, ad units, database helpers, system services and descriptor, scope and
 * type results, and each returns its value as Any?. Ids 0 through 28 have their own branch, and
 * every other id builds a BoundView.
 */
package app.ui.helpers

import adcomponents.BannerComponent
import adcomponents.ControllerComponent
import adcomponents.FullscreenComponent
import adevents.AdLoadError
import android.content.Context
import android.os.Vibrator
import app.ads4.AdApiCallbackSender
import app.ads4.AdConfig3
import app.ads4.AdKind
import app.ads4.AdSessionHolder
import app.ads4.AdUnitController
import app.ads4.AndroidComponent
import app.ads4.BannerAdUnit
import app.ads4.BannerUnitProvider
import app.ads4.ClassMemberScope
import app.ads4.ControllerUnitProvider
import app.ads4.DownloadManager
import app.ads4.FullscreenAdUnit
import app.ads4.FullscreenUnitProvider
import app.ads4.AdUnitFactory as LazyFactory
import app.ads4.Logger2
import app.ads4.NetworkClient
import app.ads4.NetworkRepository
import app.ads4.OmVideoTracker
import app.ads4.ServiceModule
import app.ads4.SortedSetSource
import app.ads4.VideoPlayer
import app.ads4.WebViewEvent
import app.dispatch2.ProgressiveSourceFactory
import app.media.ExtractorsFactory
import app.sounds.ui.ScreenClickHandler
import checker.LazySupertypes
import classfinder.ClassDataIndex
import collections.CollectionSizes
import collections.IterableOps
import collections.SetOps
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.PreviewBaldBeardFaceFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombDetailFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombListFragment
import deps.DependencyProvider
import descriptorimpl.PropertyBase
import descriptors.CallableMember
import descriptors.FunctionMember
import descriptors.VariableMember
import deserialized.DeserializedAnnotations
import deserialized.DeserializedClass
import deserialized.DeserializedMemberScope
import deserializer.DeserializationComponents
import deserializer.ExcludedClasses
import di.ComponentRef
import errors.ErrorTypeKind
import errors.ErrorTypes
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeSet
import kotlin.jvm.internal.Lambda
import names.ClassIdentifier
import naming.NameResolvers
import overrides.OverrideChecker
import proto.NameResolver
import resolve.ResolutionScopes
import scopes.DeclaredFunctionsScope
import scopes.FakeOverrideCollector
import scopes.FilteringScope
import sqlite.CallbackOpenHelper
import sqlite.DatabaseReference
import sqlite.LazyOpenHelper
import types.LazyWrappedType
import types.SupertypeSource
import types.SupertypesSnapshot
import types.TypeHolder
import types.TypeOps
import ui.adapter.TimerBombAdapter
import upperbounds.BoundHolder
import upperbounds.BoundView
import upperbounds.TypeParameterOwner
import upperbounds.TypeProjections
import utils.SmallCollections

/**
 * Keeps no result between calls, so every invoke reruns its branch and builds a new object
 * wherever the branch constructs one.
 */
class DeferredProviderFactory(
    private val thisRef: Any,
    private val id: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            0 -> return (thisRef as PreviewBaldBeardFaceFragment).args.value.photo
            1 -> return (thisRef as TimerBombDetailFragment).args.value.timerBomb
            // The click handler is bound to the fragment's onBombSelected(TimerBomb) method by
            // plain name and JVM descriptor, so a selected bomb is routed back to the list
            // fragment.
            2 -> return TimerBombAdapter(
                ScreenClickHandler(
                    1, thisRef as TimerBombListFragment, TimerBombListFragment::class.java,
                    "onBombSelected",
                    "onBombSelected(Lcom/lanvetra/pranksounds/funnyjoke/data/model/TimerBomb;)V", 0, 11
                )
            )

            // Merges the functions declared in the class with the overrides that its supertypes
            // contribute, which the override checker reports into list2 through the
            // FakeOverrideCollector.
            3 -> {
                val functionsScope = thisRef as DeclaredFunctionsScope
                val list = functionsScope.declaredFunctions()
                val list2 = ArrayList<Any?>(3)
                val members = ArrayList<Any?>()
                for (supertype in functionsScope.containingClass.typeConstructor.supertypes) {
                    members.addAll(
                        ResolutionScopes.contributedDescriptors(
                            supertype.memberScope, null,
                            3
                        )
                    )
                }
                val arrayList = ArrayList<CallableMember>()
                for (obj in members) {
                    // Descriptors that are not CallableMember are dropped before grouping.
                    if (obj is CallableMember) {
                        arrayList.add(obj)
                    }
                }
                // Callables are grouped by name, then split into functions and non-functions. For
                // example, if a supertype has a function foo and a property foo and the class
                // declares foo(), the function group is checked against the declared foo() and the
                // property group against an empty list.
                for ((name, arrayList2) in arrayList.groupBy { it.getName() }) {
                    for ((isFunction, arrayList3) in arrayList2.groupBy { it is FunctionMember }) {
                        // only functions are matched against the declared functions of the same name
                        val sameNameFunctions: Collection<Any?>
                        if (isFunction) {
                            val arrayList4 = ArrayList<Any?>()
                            for (obj2 in list) {
                                if ((obj2 as FunctionMember).getName() == name) {
                                    arrayList4.add(obj2)
                                }
                            }
                            sameNameFunctions = arrayList4
                        } else {
                            sameNameFunctions = emptyList()
                        }
                        OverrideChecker.DEFAULT.generateOverrides(
                            name, arrayList3, sameNameFunctions,
                            functionsScope.containingClass, FakeOverrideCollector(list2, functionsScope)
                        )
                    }
                }
                // Inherited results come before the declared functions in the returned sequence.
                return IterableOps.concat(SmallCollections.compact(list2), list)
            }

            4 -> {
                val filteringScope = thisRef as FilteringScope
                // Returns the inner scope's descriptors after they pass through this scope's own
                // filter.
                return filteringScope.filter(ResolutionScopes.contributedDescriptors(filteringScope.innerScope, null, 3))
            }

            5 -> {
                // Computes the underlying type now and wraps it again through
                // LazyWrappedType.wrap.
                return LazyWrappedType.wrap((thisRef as LazyWrappedType).computeType())
            }

            // Looks the service up by the literal name "vibrator", the value of
            // Context.VIBRATOR_SERVICE.
            6 -> return (thisRef as Context).getSystemService("vibrator") as Vibrator
            7 -> {
                val arrayList = ArrayList<Any?>()
                // Keeps only class ids whose relative name has a root parent, meaning top-level
                // classes, that are also absent from ExcludedClasses.IDS. For example, of
                // a.b.Outer and a.b.Outer.Inner only Outer survives, because the relative parent
                // of Inner is Outer.
                for (obj in (thisRef as ClassDataIndex).classIndex.classesById.keys) {
                    val classId = obj as ClassIdentifier
                    if (classId.relativeClassName.parent().isRoot() && !ExcludedClasses.IDS.contains(classId)) {
                        arrayList.add(obj)
                    }
                }
                val arrayList2 = ArrayList<Any?>(CollectionSizes.sizeOrDefault(arrayList, 10))
                val iterator = arrayList.iterator()
                while (iterator.hasNext()) {
                    // Maps each survivor to its short name, so the result is a list of simple
                    // names in the iteration order of the key set.
                    arrayList2.add((iterator.next() as ClassIdentifier).shortClassName())
                }
                return arrayList2
            }

            8 -> return (thisRef as DependencyProvider).provide()
            9 -> {
                // Gathers every name this deserialized class can expose: function, PropertyBase
                // and VariableMember names from each supertype scope, plus names from the class
                // proto's function and property lists. The HashSet absorbs duplicates, so a name
                // that is both declared here and inherited appears once.
                val memberScope = thisRef as ClassMemberScope
                val mutableSet = HashSet<Any?>()
                val deserializedClass = memberScope.owner as DeserializedClass
                for (supertype in deserializedClass.typeConstructor.supertypes) {
                    for (member in ResolutionScopes.contributedDescriptors(supertype.memberScope, null, 3)) {
                        // Function, property and variable names are taken from supertypes.
                        if ((member is FunctionMember) || (member is PropertyBase) || (member is VariableMember)) {
                            mutableSet.add(member.getName())
                        }
                    }
                }
                val classProto = deserializedClass.classProto
                val context = deserializedClass.context
                for (function in classProto.functionList) {
                    // Proto function and property names are resolved through the name resolver of
                    // the class context.
                    mutableSet.add(NameResolvers.getName(context.nameResolver as NameResolver, function.name))
                }
                for (property in classProto.propertyList) {
                    mutableSet.add(NameResolvers.getName(context.nameResolver as NameResolver, property.name))
                }
                return SetOps.union(mutableSet, mutableSet)
            }

            10 -> {
                val deserializedScope = thisRef as DeserializedMemberScope
                // A null from optionalNames makes the whole branch return null. Otherwise the
                // result joins the declared names, the keys of the member table and the optional
                // names.
                val n = deserializedScope.optionalNames()
                return n?.let {
                    SetOps.union(
                        SetOps.union(deserializedScope.declaredNames(), deserializedScope.members.byName.keys),
                        it
                    )
                }
            }

            11 -> {
                val annotations = thisRef as DeserializedAnnotations
                val context = annotations.context
                // Annotations are loaded from the proto through the components' annotation loader,
                // resolved with the context's name resolver, and collected into a set.
                val components = context.components as DeserializationComponents
                return IterableOps.toSet(
                    components.annotationLoader.loadAnnotations(
                        annotations.proto,
                        context.nameResolver as NameResolver
                    )
                )
            }

            12 -> {
                // Cases 12 to 14 follow one pattern: a factory is built from a provider singleton,
                // an ad kind and the component's mediation config, and the unit it creates is cast
                // to the type for that kind.
                val f = (thisRef as FullscreenComponent).mediationConfig
                return LazyFactory(
                    FullscreenUnitProvider.INSTANCE, AdKind.FULLSCREEN,
                    f
                ).create() as FullscreenAdUnit
            }

            13 -> {
                val d = (thisRef as BannerComponent).mediationConfig
                return LazyFactory(
                    BannerUnitProvider.INSTANCE, AdKind.BANNER, d
                ).create() as BannerAdUnit
            }

            14 -> {
                val d = (thisRef as ControllerComponent).mediationConfig
                return LazyFactory(
                    ControllerUnitProvider.INSTANCE, AdKind.CONTROLLER, d
                ).create() as AdUnitController
            }

            // Snapshots the supertypes as computed at this call.
            15 -> return SupertypesSnapshot((thisRef as SupertypeSource).computeSupertypes())
            16 -> return TypeOps.wrapType((thisRef as TypeHolder).type)
            // The error type's text is the scope's toString output.
            17 -> return ErrorTypes.createErrorType(
                ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND,
                (thisRef as ClassMemberScope).toString()
            )

            // Returns null without computing anything when compute is unset.
            18 -> return (thisRef as LazySupertypes).compute?.invoke() as List<*>?
            19 -> {
                val handler = ((thisRef as ServiceModule).component as AndroidComponent).uiHandler()
                return AdApiCallbackSender(handler)
            }
            20 -> return (thisRef as NetworkRepository).client.value as NetworkClient
            // Each call asks the factory for its TreeSet.
            21 -> return (thisRef as SortedSetSource).factory.invoke() as TreeSet<*>
            22 -> return (thisRef as LazyFactory).environment.services.componentFactory().build()
            // Pairs the download manager's cache-backed data source factory with a fresh
            // ExtractorsFactory.
            23 -> return ProgressiveSourceFactory(
                (thisRef as DownloadManager).cacheDataSourceFactory,
                ExtractorsFactory()
            )

            24 -> return OmVideoTracker(
                (thisRef as AdConfig3).sessionManager.value,
                (thisRef as AdConfig3).impressionRenderer.value
            )

            25 -> {
                val ads = (thisRef as VideoPlayer)

                // Does nothing once the page has loaded. Otherwise it logs a warning and sends
                // TIMEOUT_EVENT with an empty payload. If the session holds an ad controller, an
                // ad already shown is closed through its presenter view, and one not yet shown has
                // its state failed with WEB_VIEW_PAGE_LOAD_TIMEOUT.
                if (!ads.pageLoaded) {
                    Logger2.warn("CBViewProtocol", "Webview seems to be taking more time loading the html content, so closing the view.")
                    ads.sendEvent(WebViewEvent.TIMEOUT_EVENT, "")
                    val adController = (ads.owner.session as AdSessionHolder).adController
                    if (adController != null) {
                        val error = AdLoadError.WEB_VIEW_PAGE_LOAD_TIMEOUT
                        val state = adController.state
                        if (state.isShown()) {
                            adController.unit.presenter.view.close()
                        } else {
                            state.fail(error)
                        }
                    }
                }
                return Unit
            }

            26 -> return (thisRef as ComponentRef)
            27 -> {
                val f = (thisRef as LazyOpenHelper)
                // A null name, or readOnly set to false, passes the name through unchanged. Only a
                // named helper with readOnly true gets an absolute path under the no-backup files
                // directory, which Android excludes from backups. In both cases write-ahead
                // logging is set from the flag after construction.
                return if (f.name == null || !f.readOnly) {
                    CallbackOpenHelper(
                        f.context, f.name, DatabaseReference(),
                        f.callback, f.dropOnDowngrade
                    )
                } else {
                    CallbackOpenHelper(
                        f.context, File(
                            f.context.getNoBackupFilesDir(), f.name!!
                        ).getAbsolutePath(), DatabaseReference(),
                        f.callback, f.dropOnDowngrade
                    )
                }.also { it.setWriteAheadLoggingEnabled(f.writeAheadLogging) }
            }

            // Projections are built from the owner's default type.
            28 -> return TypeProjections.fromType((thisRef as TypeParameterOwner).defaultType())
            else -> return BoundView(thisRef as BoundHolder)
        }
    }
}
