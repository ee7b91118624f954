package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.options.AbstractPropertyOptionsGroup;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.StringProperty;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckForNull;
import javax.swing.Icon;

/**
 * Class that manages Gantt Chart versions of the {@link StringProperty}. This methods barely work with
 * {@link AbstractPropertyOptionsGroup} in order to set or retrieve value from {@link StringProperty} associated with
 * Gantt Chart diagram.
 * 
 *
 * @deprecated This class is meant for internal usage only and is not intended to be public or used in any other way.
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public final class GanttChartOptionsGroup extends AbstractPropertyOptionsGroup {
    /**
     * Used both as the key for getGroup and as the resource key for the display name.
     */
    private static final String GROUP_NAME = "GANTTCHART_OPTIONS_GROUP";

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static final String SHOW_DESCRIPTIONS = "SHOW_DESCRIPTIONS";

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void register() {
        Application.getInstance().getEnvironmentOptions().addGroup(new GanttChartOptionsGroup());
    }

    /**
     * Instances are made only by register.
     */
    private GanttChartOptionsGroup() {
        super(GROUP_NAME, null, false);
    }

    @Override
    public Icon getGroupIcon() {
        return null;
    }

    @Override
    public String getName() {
        return GanttChartResources.getString(GROUP_NAME);
    }

    @Override
    public void setDefaultValues() {
        List<Property> properties = new ArrayList<Property>();
        // SHOW_DESCRIPTIONS defaults to an empty string and is not shown to the user.
        properties.add(new StringProperty(SHOW_DESCRIPTIONS, ""));

        for (Property property : properties) {
            addInvisibleProperty(property);
        }
    }

    /**
     * Sets option value for {@code key} to {@code value}. If key does not exists then it shall be created. If old value
     * exists it shall be overridden.
     *
     * @param key
     *            key for which value is set
     * @param value
     *            value to set.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setOptionValue(String key, String value) {
        // Expects register to have added this group to the environment options.
        AbstractPropertyOptionsGroup optionsGroup = (AbstractPropertyOptionsGroup) Application.getInstance()
                .getEnvironmentOptions().getGroup(GROUP_NAME);
        // Any property found under the key is treated as a StringProperty.
        StringProperty sp = (StringProperty) optionsGroup.getProperty(key);
        if (sp == null) {
            // Keys not seen before are added as invisible, like the defaults.
            optionsGroup.addInvisibleProperty(new StringProperty(key, value));
        } else {
            sp.setValue(value);
        }
    }

    /**
     * Retrieves option value associated with {@code key}.
     *
     * @param key
     *            key for getting value
     * @return associated value or {@code null} if key does not exists
     */
    @CheckForNull
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static String getOptionValue(String key) {
        AbstractPropertyOptionsGroup optionsGroup = (AbstractPropertyOptionsGroup) Application.getInstance()
                .getEnvironmentOptions().getGroup(GROUP_NAME);
        StringProperty property = (StringProperty) optionsGroup.getProperty(key);
        // Null means the key was never set, unlike SHOW_DESCRIPTIONS, which defaults to an empty
        // string.
        return property != null ? property.getString() : null;
    }
}
