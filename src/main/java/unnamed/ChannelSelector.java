/*
 * Reads one value per component from the DEFAULT ColorSpaceRegistry instance and picks the source
 * by the mode fixed at construction.
 */
package unnamed;

public final class ChannelSelector extends AbstractTaskFragment {
    public final int mode;

    public ChannelSelector(ChannelContext channel, int component, int mode) {
        super(channel, component);
        this.mode = mode;
    }

    @Override
    public final int readChannel(int component) {
        switch(this.mode) {
            // Any mode other than 0 or 1 keeps the low 8 bits of the packed value, so 0x1234 gives
            // 0x34. Mode 1 shifts right by 8 and gives 0x12.
            default:
                int registryState = ColorSpaceRegistry.state;
                return ColorSpaceRegistry.getInstance(ColorSpaceProvider.DEFAULT).packedValues.get(component) & 0xFF;
            case 1:
                registryState = ColorSpaceRegistry.state;
                return ColorSpaceRegistry.getInstance(ColorSpaceProvider.DEFAULT).packedValues.get(component) >> 8;
            case 0:
                registryState = ColorSpaceRegistry.state;
                // Mode 0 looks the component up in the data table instead of the packed values.
                ColorSpaceTable table = ColorSpaceRegistry.getInstance(ColorSpaceProvider.DEFAULT).data.table;
                return table.valueAt(table.indexOf(component));
        }
    }
}
