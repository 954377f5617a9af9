package factories;

import android.os.Trace;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import registry.ComponentSpec;

/**
 * Stands for Firebase's internal traced component factory that R8 merged into
 * app.config.FlagValue; the program never constructs it. It creates the component through the
 * spec's own factory inside a trace section named after the component. The int only tells the
 * call sites apart.
 */
public final class NamedComponentFactory implements ComponentFactory {
    private final String name;
    private final ComponentSpec spec;

    public NamedComponentFactory(int site, String name, ComponentSpec spec) {
        this.name = name;
        this.spec = spec;
    }

    @Override
    public Object create(ComponentContainer container) {
        Trace.beginSection(name);
        try {
            return ((ComponentFactory) spec.factory).create(container);
        } finally {
            Trace.endSection();
        }
    }
}
