/*
 * A Robolectric runner that differs from the default in one way: the sandbox class loader also
 * acquires every class whose name starts with "kotlin.math.a", and all other settings are copied
 * from the default configuration.
 */
package com.appmind.radios.th;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** Loads kotlin.math.a in Robolectric's sandbox too, which leaves kotlin.* out. */
public class KotlinSandboxRunner extends RobolectricTestRunner {

    public KotlinSandboxRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The builder copies the default configuration. Every field is then passed to the
        // constructor, so only shouldAcquire changes.
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return new InstrumentationConfiguration(builder.classNameTranslations, builder.interceptedMethods,
                builder.instrumentedPackages, builder.instrumentedClasses, builder.classesToNotAcquire,
                builder.packagesToNotAcquire, builder.classesToNotInstrument, builder.packagesToNotInstrument,
                builder.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                // This is a prefix match, so any other class name that begins with this text is
                // acquired as well.
                return name.startsWith("kotlin.math.a") || super.shouldAcquire(name);
            }
        };
    }
}
