package co.norrilin.android.v2.di.module

import co.norrilin.android.v2.di.builder.ActivityBuilder
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardProvider
import dagger.Module

/**
 * The Android side of the graph: the per-screen injectors that ActivityBuilder and the fragment
 * providers contribute.
 */
@Module(includes = [ActivityBuilder::class, ContentOnBoardProvider::class])
abstract class AndroidBindingModule
