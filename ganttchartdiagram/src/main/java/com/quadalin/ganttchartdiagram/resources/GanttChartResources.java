package com.quadalin.ganttchartdiagram.resources;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.resources.ResourceManager;

import java.text.MessageFormat;

/**
 * The class is responsible for retrieving localized string values.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class GanttChartResources {
    /** 
     * Name of the bundle.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public static final String BUNDLE_NAME = "com.quadalin.ganttchartdiagram.resources.resources";
    
    /**
     * Returns the value of the {@code key} resource.
     * 
     * @param key the identifier of the string to retrieve.
     * 
     * @return a string identified by {@code key}.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public static String getString(String key) {
        // Passes this class's own class loader, so the bundle named by BUNDLE_NAME is looked up
        // from where this class was loaded.
        return ResourceManager.getStringFor(key, BUNDLE_NAME, GanttChartResources.class.getClassLoader());
    }
    
    /**
     * Returns the string for specified {@code key}.
     * 
     * @param key the identifier of the string to retrieve.
     * @param parameters the values that should be passed into the message format.
     * 
     * @return a string for specified {@code key}.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public static String getStringFor(String key, String... parameters) {
        // Every apostrophe in the stored text is doubled before formatting, because MessageFormat
        // treats a single quote as the start of a quoted section. For "Can't open {0}" with
        // "a.txt" the result is "Can't open a.txt". Without the doubling it would be "Cant open
        // {0}". As a result, resource texts cannot use quotes to escape braces. A placeholder with
        // no matching parameter stays as "{n}" in the output.
        return MessageFormat.format(
                getString(key).replaceAll("'", "''"), (Object[]) parameters);
    }

    /**
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public GanttChartResources() {
        // Default constructor.
    }
}
