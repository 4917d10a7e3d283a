package co.norrilin.android.v2.di.module

import co.norrilin.android.v2.di.builder.ActivityBuilder
import dagger.Module

/**
 * The Android side of the graph: the per-screen injectors that ActivityBuilder contributes.
 */
@Module(includes = [ActivityBuilder::class])
abstract class AndroidBindingModule
