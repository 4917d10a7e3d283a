/*
 * Dagger module for the key-behavior screen that builds its view model from the injected data
 * manager and scheduler provider, a vertical-capable layout manager tied to the activity, and a
 * new list adapter on each call.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class KeyBehaviorActivityModule {
	
	@Provides
	fun provideKeyBehaviorViewModel(dataManager: DataManager,
									schedulerProvider: SchedulerProvider): KeyBehaviorViewModel {
		return KeyBehaviorViewModel(dataManager, schedulerProvider)
	}
	
	@Provides
	fun provideLinearLayoutManager(activity: KeyBehaviorV2Activity): LinearLayoutManager {
		return LinearLayoutManager(activity)
	}
	
	@Provides
	fun provideListKeyBehaviorAdapter(): ListKeyBehaviorAdapter {
		return ListKeyBehaviorAdapter()
	}
}
