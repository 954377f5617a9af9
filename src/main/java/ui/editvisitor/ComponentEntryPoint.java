package ui.editvisitor;

/** Injector interface implemented by the generated fragment component. */
public interface ComponentEntryPoint {}
