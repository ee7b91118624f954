package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

/**
 * Filter for elements. Filters elements by class or stereotype instance.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DefaultGanttChartElementFilter implements GanttChartElementFilter
{
    /**
     * Null when the filter was built from a class alone; getStereotype then returns null.
     */
    private Stereotype mStereotype;
    /**
     * Null when the filter was built from a stereotype alone; getClassType then returns null.
     */
    private Class<? extends Element> mClass;
    /**
     * Set only through setClassTypeStrict; no constructor changes it, so every new filter starts
     * non-strict.
     */
    private boolean mClassTypeStrict = false;

    /**
     * Create filter with class {@code clazz}.
     *
     * @param clazz element class
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultGanttChartElementFilter(Class<? extends Element> clazz)
    {
        // Delegates with a null stereotype, so this filter carries only the class criterion.
        this(null, clazz);
    }

    /**
     * Create filter with stereotype {@code stereotype}.
     *
     * @param stereotype applied stereotype
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultGanttChartElementFilter(Stereotype stereotype)
    {
        // Delegates with a null class, so this filter carries only the stereotype criterion.
        this(stereotype, null);
    }

    /**
     * Create filter with preset stereotype and class.
     *
     * @param stereotype applied stereotype.
     * @param clazz      class type
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultGanttChartElementFilter(Stereotype stereotype, Class<? extends Element> clazz)
    {
        // Neither argument is checked; both may be null, leaving a filter with no criterion set.
        mStereotype = stereotype;
        mClass = clazz;
    }

    /**
     *{@inheritDoc}
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public Class<? extends Element> getClassType()
    {
        return mClass;
    }

    /**
     * {@inheritDoc}
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public boolean isClassTypeStrict()
    {
        return mClassTypeStrict;
    }

    /**
     * Specifies whether class type should be checked exactly. If {@code false} then class of superclass is enough.
     * Default value is {@code false}.
     *
     * @param classTypeStrict check type exactly
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void setClassTypeStrict(boolean classTypeStrict)
    {
        // The flag can change after construction, and isClassTypeStrict reports the current value
        // on every call.
        mClassTypeStrict = classTypeStrict;
    }

    /**
     * {@inheritDoc}
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public Stereotype getStereotype()
    {
        return mStereotype;
    }

}
