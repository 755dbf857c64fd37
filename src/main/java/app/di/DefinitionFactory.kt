/*
 * Builds each dependency the host asks for. invoke receives a TaskHost and a Task2, and the index
 * fixed at construction picks the single branch that either constructs an object or fetches one
 * from the host. Concrete classes get their collaborators through host.get. Interface entries ask
 * the host for the concrete class and cast it, so the interface resolves to whatever the host
 * returns for that class. Chains such as SettingsViewModel to SettingsStore to SettingsRepository
 * to SettingsProvider resolve only if the host can supply every link on request. The companion
 * holds the ready-made instances, one for each index from 0 to 29.
 */
package app.di

import app.garrolor.GarroLorPlayer
import app.garrolor.ApplicationContextHolder
import app.garrolor.VibratorHelper
import app.audio.AudioViewModel
import app.calldata.CallDataSource
import app.calls.AdsRepository
import app.calls.AdsRepositoryApi
import app.calls.AdsStore
import app.calls.CacheBinder
import app.calls.CacheSource
import app.calls.CallRepository
import app.calls.CallUseCase
import app.calls.CallUseCaseApi
import app.calls.ConsentManager
import app.calls.ConsentProvider
import app.calls.ConsentStore
import app.calls.FeatureFlags
import app.calls.FeatureGate
import app.calls.FeatureGateApi
import app.calls.SettingsCache
import app.calls.SettingsFeature
import app.calls.SettingsManager
import app.calls.SettingsManagerApi
import app.calls.SettingsProvider
import app.calls.SettingsRepository
import app.calls.SettingsStore
import app.calls.SoundRepository
import app.calls.SoundRepositoryApi
import app.calls.SoundStore
import app.queue.TaskHost
import app.settings.SettingsViewModel
import com.lanvetra.pranksounds.funnyjoke.data.local.AppDatabase
import contexts.ScopeContext
import database.Room
import functions.SuspendFunction2
import kotlin.jvm.internal.Lambda
import params.Task2

// One shared instance per definition; index selects which dependency invoke builds
class DefinitionFactory(arity: Int, val index: Int) : Lambda<Any>(arity), SuspendFunction2<Any?, Any?, Any> {
        /**
         * The index chosen at construction fixes the runtime type of the returned Any. For
         * example, index 12 returns a SoundRepository that wraps whatever the host gives back for
         * SoundStore::class. p1 is cast to TaskHost at the top of every branch, so a null or
         * wrongly typed host throws before anything is built.
         */
        override fun invoke(p1: Any?, p2: Any?): Any {
            return when (index) {
                0 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // AudioViewModel needs only the Android context that
                    // ScopeContext.androidContext reads from the host. Indices 11, 20, 28 and the
                    // fallback branch obtain their context the same way.
                    AudioViewModel(ScopeContext.androidContext(host))
                }
                1 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // SettingsStore depends on SettingsViewModel, which index 11 builds, so
                    // resolving it triggers a nested host lookup.
                    SettingsStore(host.get(qualifier = null, parameters = null, javaClass = SettingsViewModel::class))
                }
                2 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // This is the second link of the settings chain: the host's SettingsStore,
                    // which index 1 builds from SettingsViewModel.
                    SettingsRepository(host.get(qualifier = null, parameters = null, javaClass = SettingsStore::class))
                }
                3 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // No new object is created here. The host's SettingsRepository is returned
                    // typed as SettingsProvider, and the cast throws at runtime if that object is
                    // not a SettingsProvider.
                    host.get(qualifier = null, parameters = null, javaClass = SettingsRepository::class) as SettingsProvider
                }
                4 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // SettingsCache, FeatureFlags, SoundStore, AdsStore and ConsentStore (indices
                    // 4, 7, 10, 22 and 25) take no arguments. They are the roots of their chains
                    // and need nothing from the host.
                    SettingsCache()
                }
                5 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    CacheBinder(host.get(qualifier = null, parameters = null, javaClass = SettingsCache::class))
                }
                6 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // A CacheSource request walks indices 6, 5 and 4 in turn: CacheSource asks for
                    // CacheBinder, and CacheBinder asks for SettingsCache.
                    host.get(qualifier = null, parameters = null, javaClass = CacheBinder::class) as CacheSource
                }
                7 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    FeatureFlags()
                }
                8 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    FeatureGate(host.get(qualifier = null, parameters = null, javaClass = FeatureFlags::class))
                }
                9 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // Like the other interface entries, this one only re-types what the host
                    // returns for FeatureGate, which index 8 builds from FeatureFlags.
                    host.get(qualifier = null, parameters = null, javaClass = FeatureGate::class) as FeatureGateApi
                }
                10 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    SoundStore()
                }
                11 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    SettingsViewModel(ScopeContext.androidContext(host))
                }
                12 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    SoundRepository(host.get(qualifier = null, parameters = null, javaClass = SoundStore::class))
                }
                13 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // SoundRepositoryApi resolves through SoundRepository (index 12) down to
                    // SoundStore (index 10).
                    host.get(qualifier = null, parameters = null, javaClass = SoundRepository::class) as SoundRepositoryApi
                }
                14 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // SettingsFeature shares the SettingsViewModel dependency with SettingsStore
                    // at index 1. Whether both receive the same view model depends on how the host
                    // scopes that definition.
                    SettingsFeature(host.get(qualifier = null, parameters = null, javaClass = SettingsViewModel::class))
                }
                15 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    SettingsManager(host.get(qualifier = null, parameters = null, javaClass = SettingsFeature::class))
                }
                16 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // The settings-manager chain runs 16 to 15 to 14 to 11, ending at the view
                    // model built from the Android context.
                    host.get(qualifier = null, parameters = null, javaClass = SettingsManager::class) as SettingsManagerApi
                }
                17 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // This is the only branch with two host lookups. Neither CallDataSource nor
                    // ApplicationContextHolder is built by any index of this factory, so the host
                    // must resolve them from other definitions.
                    CallRepository(
                        host.get(qualifier = null, parameters = null, javaClass = CallDataSource::class),
                        host.get(qualifier = null, parameters = null, javaClass = ApplicationContextHolder::class)
                    )
                }
                18 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    CallUseCase(host.get(qualifier = null, parameters = null, javaClass = CallRepository::class))
                }
                19 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // CallUseCaseApi walks indices 19, 18 and 17, so it needs both of
                    // CallRepository's dependencies.
                    host.get(qualifier = null, parameters = null, javaClass = CallUseCase::class) as CallUseCaseApi
                }
                20 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // Each invoke of this branch runs a fresh builder and builds a database named
                    // "Hair Clipper". Repeated invokes therefore produce separate database objects
                    // unless the host keeps the first one.
                    Room.databaseBuilder(ScopeContext.androidContext(host), "Hair Clipper", AppDatabase::class.java).build() as AppDatabase
                }
                // The DAO comes from the AppDatabase the host returns, so it belongs to the
                // database built at index 20 rather than to a new one.
                21 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    (host.get(qualifier = null, parameters = null, javaClass = AppDatabase::class) as AppDatabase).callDao()
                }
                22 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    AdsStore()
                }
                23 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    AdsRepository(host.get(qualifier = null, parameters = null, javaClass = AdsStore::class))
                }
                24 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // AdsRepositoryApi resolves through AdsRepository (index 23) down to AdsStore
                    // (index 22).
                    host.get(qualifier = null, parameters = null, javaClass = AdsRepository::class) as AdsRepositoryApi
                }
                25 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    ConsentStore()
                }
                26 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    ConsentManager(host.get(qualifier = null, parameters = null, javaClass = ConsentStore::class))
                }
                27 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    // ConsentProvider resolves through ConsentManager (index 26) down to
                    // ConsentStore (index 25).
                    host.get(qualifier = null, parameters = null, javaClass = ConsentManager::class) as ConsentProvider
                }
                28 -> {
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    VibratorHelper(ScopeContext.androidContext(host))
                }
                else -> {
                    // Index 29 and any index outside 0..28 land here and build an GarroLorPlayer,
                    // so a mistyped index fails silently instead of throwing.
                    val host = p1 as TaskHost
                    val task = p2 as Task2
                    GarroLorPlayer(ScopeContext.androidContext(host))
                }
            }
        }

        companion object {
            @JvmField
            val AUDIO_VIEW_MODEL = DefinitionFactory(2, 0)

            @JvmField
            val SETTINGS_STORE = DefinitionFactory(2, 1)

            @JvmField
            val SETTINGS_REPOSITORY = DefinitionFactory(2, 2)

            @JvmField
            val SETTINGS_PROVIDER = DefinitionFactory(2, 3)

            @JvmField
            val SETTINGS_CACHE = DefinitionFactory(2, 4)

            @JvmField
            val CACHE_BINDER = DefinitionFactory(2, 5)

            @JvmField
            val CACHE_SOURCE = DefinitionFactory(2, 6)

            @JvmField
            val FEATURE_FLAGS = DefinitionFactory(2, 7)

            @JvmField
            val FEATURE_GATE = DefinitionFactory(2, 8)

            @JvmField
            val FEATURE_GATE_API = DefinitionFactory(2, 9)

            @JvmField
            val SOUND_STORE = DefinitionFactory(2, 10)

            @JvmField
            val SETTINGS_VIEW_MODEL = DefinitionFactory(2, 11)

            @JvmField
            val SOUND_REPOSITORY = DefinitionFactory(2, 12)

            @JvmField
            val SOUND_REPOSITORY_API = DefinitionFactory(2, 13)

            @JvmField
            val SETTINGS_FEATURE = DefinitionFactory(2, 14)

            @JvmField
            val SETTINGS_MANAGER = DefinitionFactory(2, 15)

            @JvmField
            val SETTINGS_MANAGER_API = DefinitionFactory(2, 16)

            @JvmField
            val CALL_REPOSITORY = DefinitionFactory(2, 17)

            @JvmField
            val CALL_USE_CASE = DefinitionFactory(2, 18)

            @JvmField
            val CALL_USE_CASE_API = DefinitionFactory(2, 19)

            @JvmField
            val APP_DATABASE = DefinitionFactory(2, 20)

            @JvmField
            val CALL_DAO = DefinitionFactory(2, 21)

            @JvmField
            val ADS_STORE = DefinitionFactory(2, 22)

            @JvmField
            val ADS_REPOSITORY = DefinitionFactory(2, 23)

            @JvmField
            val ADS_REPOSITORY_API = DefinitionFactory(2, 24)

            @JvmField
            val CONSENT_STORE = DefinitionFactory(2, 25)

            @JvmField
            val CONSENT_MANAGER = DefinitionFactory(2, 26)

            @JvmField
            val CONSENT_PROVIDER = DefinitionFactory(2, 27)

            @JvmField
            val VIBRATOR_HELPER = DefinitionFactory(2, 28)

            /**
             * This is the only field whose index has no branch of its own, so every invoke through
             * it takes the fallback branch and returns a GarroLorPlayer.
             */
            @JvmField
            val AIR_HORN_PLAYER = DefinitionFactory(2, 29)
        }
    }
