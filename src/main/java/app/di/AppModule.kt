/*
 * Declares the app's Koin graph: shared singletons built through DefinitionFactory, a few
 * singletons constructed directly, and the screens' view models. The private define helper keys
 * each factory definition by its reified type. It passes the factory a TaskHost around Koin's
 * scope plus the call's parameters, then casts the result to that type, so a wrong product throws
 * only when first requested. View models fill their arguments with get(), which fails at creation
 * when no definition of the asked type is loaded.
 */
package app.di

import app.audio.AudioViewModel
import app.calldata.CallDataSource
import app.calls.AdsRepository
import app.calls.AdsRepositoryApi
import app.calls.AdsStore
import app.calls.CacheBinder
import app.calls.CacheSource
import app.calls.CallModule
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
import app.garrolor.AppContextHolder
import app.garrolor.ApplicationContextHolder
import app.garrolor.GarroLorPlayer
import app.garrolor.VibratorHelper
import app.prank.feature.CallModelViewModel
import app.prank.feature.CategoryViewModel
import app.prank.feature.DetailViewModel
import app.prank.feature.FeatureListViewModel
import app.prank.feature.FeedViewModel
import app.prank.feature.HomeViewModel
import app.prank.feature.ItemViewModel
import app.prank.feature.OnboardingViewModel
import app.prank.feature.SoundsViewModel
import app.prank.feature.StatusViewModel
import app.prank.shared.SharedViewModel
import app.queue.TaskHost
import app.settings.SettingsViewModel
import com.lanvetra.pranksounds.funnyjoke.data.local.AppDatabase
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import repository.CategoryRepository
import repository.DetailConfig
import repository.DetailRepository
import repository.FeedRepository
import repository.HomeRepository
import repository.ItemService
import repository.RemoteContentRepository
import repository.StatusSource

/** The app's Koin declarations: the DefinitionFactory definitions and the screens' view models. */
object AppModule {
    /** One shared instance built by the factory's definition. */
    private inline fun <reified T : Any> Module.define(factory: DefinitionFactory) =
        single<T> { parameters -> factory.invoke(TaskHost(this), parameters) as T }

    /**
     * Nothing here exists until Koin loads the module. Even then, each single is built lazily on
     * its first request, not at load.
     */
    @JvmField
    val module = module {
        // The DefinitionFactory constant is the factory that define invokes, so what each type is
        // built from is decided there, not here.
        define<AudioViewModel>(DefinitionFactory.AUDIO_VIEW_MODEL)
        define<SettingsStore>(DefinitionFactory.SETTINGS_STORE)
        define<SettingsRepository>(DefinitionFactory.SETTINGS_REPOSITORY)
        // Interfaces get their own definitions: SettingsProvider and SettingsRepository are two
        // singletons unless the SETTINGS_PROVIDER definition returns the repository. The same
        // holds for the other interface and class pairs below.
        define<SettingsProvider>(DefinitionFactory.SETTINGS_PROVIDER)
        define<SettingsCache>(DefinitionFactory.SETTINGS_CACHE)
        define<CacheBinder>(DefinitionFactory.CACHE_BINDER)
        define<CacheSource>(DefinitionFactory.CACHE_SOURCE)
        define<FeatureFlags>(DefinitionFactory.FEATURE_FLAGS)
        define<FeatureGate>(DefinitionFactory.FEATURE_GATE)
        define<FeatureGateApi>(DefinitionFactory.FEATURE_GATE_API)
        define<SoundStore>(DefinitionFactory.SOUND_STORE)
        define<SettingsViewModel>(DefinitionFactory.SETTINGS_VIEW_MODEL)
        define<SoundRepository>(DefinitionFactory.SOUND_REPOSITORY)
        define<SoundRepositoryApi>(DefinitionFactory.SOUND_REPOSITORY_API)
        define<SettingsFeature>(DefinitionFactory.SETTINGS_FEATURE)
        define<SettingsManager>(DefinitionFactory.SETTINGS_MANAGER)
        define<SettingsManagerApi>(DefinitionFactory.SETTINGS_MANAGER_API)
        define<CallRepository>(DefinitionFactory.CALL_REPOSITORY)
        define<CallUseCase>(DefinitionFactory.CALL_USE_CASE)
        // bind also registers this one definition under CallModule, so a request for CallModule
        // yields the same instance as CallUseCaseApi.
        define<CallUseCaseApi>(DefinitionFactory.CALL_USE_CASE_API) bind CallModule::class
        define<AppDatabase>(DefinitionFactory.APP_DATABASE)
        // CallDataSource is a typealias, so this definition is registered under dao.CallDao.
        define<CallDataSource>(DefinitionFactory.CALL_DAO)
        define<AdsStore>(DefinitionFactory.ADS_STORE)
        define<AdsRepository>(DefinitionFactory.ADS_REPOSITORY)
        define<AdsRepositoryApi>(DefinitionFactory.ADS_REPOSITORY_API)
        define<ConsentStore>(DefinitionFactory.CONSENT_STORE)
        define<ConsentManager>(DefinitionFactory.CONSENT_MANAGER)
        define<ConsentProvider>(DefinitionFactory.CONSENT_PROVIDER)
        define<VibratorHelper>(DefinitionFactory.VIBRATOR_HELPER)
        define<GarroLorPlayer>(DefinitionFactory.AIR_HORN_PLAYER)

        // What the definitions and the view models need besides
        single { ApplicationContextHolder(androidApplication()) }
        // AppContextHolder and ApplicationContextHolder are separate singletons, both wrapping the
        // application. CallRepository takes ApplicationContextHolder.
        single { AppContextHolder(androidApplication()) }
        // One RemoteContentRepository instance answers requests for all five bound types, so the
        // feed, home, detail and item screens share its state.
        single { RemoteContentRepository() } binds
            arrayOf(FeedRepository::class, HomeRepository::class, DetailConfig::class, DetailRepository::class, ItemService::class)
        // Both types resolve to the SoundRepository singleton itself, which implements them, so no
        // second repository is built.
        single<StatusSource> { get<SoundRepository>() }
        single<CategoryRepository> { get<SoundRepository>() }

        // Each viewModel entry is created once per ViewModelStore owner and lives as long as that
        // owner, unlike the singles above.
        viewModel { DetailViewModel(get(), get()) }
        viewModel { StatusViewModel(get()) }
        viewModel { CallModelViewModel(get()) }
        viewModel { OnboardingViewModel() }
        viewModel { FeedViewModel(get()) }
        viewModel { HomeViewModel(get(), get()) }
        viewModel { CategoryViewModel(get()) }
        viewModel { ItemViewModel(get()) }
        viewModel { SharedViewModel() }
        // The prank screens' own view models and players
        viewModel { viewmodel.SettingViewModel(get()) }
        viewModel { viewmodel.PreviewViewModel(androidApplication()) }
        viewModel { viewmodel.EventViewModel() }
        viewModel { viewmodel.TimerBombViewModel(get()) }
        viewModel { viewmodel.AdViewModel() }
        // A single, so every screen that asks gets the same CallPlayer for the whole process.
        single { app.garrolor.CallPlayer(androidApplication()) }
        // Parameters: the feature, the category (or grid span) and the sound to select
        viewModel { parameters ->
            SoundsViewModel(parameters.get<Feature>(0), parameters.get<Int>(1), parameters.values.getOrNull(2) as Sound?, get())
        }
        // Callers must pass a Feature and an Int as parameters 0 and 1, in that order. A missing
        // or mistyped parameter makes creation fail, and unlike SoundsViewModel there is no
        // optional third.
        viewModel { parameters -> FeatureListViewModel(parameters.get<Feature>(0), parameters.get<Int>(1), get()) }
    }
}
