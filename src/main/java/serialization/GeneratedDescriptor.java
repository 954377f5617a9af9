package serialization;

/**
 * Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor as the merged element
 * printers (app.lambda.MultiLambda kind 3, app.disease.ActionDispatcher kind 23) read it: the
 * serial name, the element names and the elements' descriptors. The program never constructs it.
 */
public final class GeneratedDescriptor {
    public final String serialName;
    public final String[] elementNames;
    public final GeneratedDescriptor[] elementDescriptors;

    public GeneratedDescriptor(String serialName, String[] elementNames, GeneratedDescriptor[] elementDescriptors) {
        this.serialName = serialName;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    public String serialName() {
        return serialName;
    }

    public GeneratedDescriptor elementDescriptor(int index) {
        return elementDescriptors[index];
    }
}
