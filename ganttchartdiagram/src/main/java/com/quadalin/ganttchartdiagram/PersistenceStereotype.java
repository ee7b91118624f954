package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.util.List;

import javax.annotation.CheckForNull;

/**
 * Persistence stereotypes background diagrams by storing diagram and entry to stereotyped element.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class PersistenceStereotype extends DiagramStereotype {

    /**
     * Constructs new PersistenceStereotype with specified names.
     * It should be used when actual stereotype cannot be defined during construction.
     * @param aStereotypeName the real name of stereotype.
     * @param aStereotypeFullName the full name of stereotype, e.g. MagicDraw::Gantt Chart Diagrams::background diagram.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public PersistenceStereotype(String aStereotypeName, String aStereotypeFullName) {
        // Only the names are kept here. The Stereotype itself is looked up per project through
        // getStereotype, so it does not have to be known when the object is built. Subclasses also
        // choose the tag properties that hold the data. getEntryProperty names the entries tag.
        // getHiddenEntryProperty may return null when there is no hidden-entry tag, so callers
        // must handle null. getAdditionalEntryProperties lists any further per-entry tags.
        super(aStereotypeName, aStereotypeFullName);
    }

    /**
     * Returns stereotype corresponding to this data.
     *
     * @param aProject project context.
     * @return gantt chart report stereotype instance.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract Stereotype getStereotype(Project aProject);

    /**
     * Returns property for entries of current stereotype.
     *
     * @return property of stereotype entries.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract String getEntryProperty();

    /**
     * Returns hidden property for current stereotype.
     * Set of real entries and entries which are currently hidden by filters/focus.
     *
     * @return property of hidden stereotype entries or null if it does not exists.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract String getHiddenEntryProperty();

    /**
     * Returns list of other chart entry properties e.g. custom user data.
     *
     * @return list of other chart entry properties.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract List<String> getAdditionalEntryProperties();
}
