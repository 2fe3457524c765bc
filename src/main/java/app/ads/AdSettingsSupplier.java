/*
 * Hands out the module's settings field as it stands when provide() is called, not a value
 * captured at construction.
 */
package app.ads;

public final class AdSettingsSupplier implements ValueProvider
{
    public final AdSettingsModule module;

    public AdSettingsSupplier(AdSettingsModule module)
    {
        this.module = module;
    }

    @Override
    public final Object provide()
    {
        return this.module.settings;
    }
}
