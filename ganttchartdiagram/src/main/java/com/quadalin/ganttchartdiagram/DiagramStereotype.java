package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;

/**
 * This class represents pair of a stereotype name and profile name
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DiagramStereotype
{
    /**
     * No setters exist, so the pair is fixed once built. equals and hashCode are not overridden,
     * so two pairs holding the same names still compare unequal.
     */
    private String mStereotypeName;
    private String mProfileName;

    /**
     * Constructor
     *
     * @param stereotypeName Name of a stereotype to apply on diagram element
     * @param profileName Name of a profile in which this stereotype is defined
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DiagramStereotype(String stereotypeName, String profileName)
    {
        // Both names are stored as given, without null or empty checks, and the getters return
        // them unchanged.
        mStereotypeName = stereotypeName;
        mProfileName = profileName;
    }

    /**
     * Get name of a stereotype for this pair
     *
     * @return Name of a stereotype
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getStereotypeName()
    {
        return mStereotypeName;
    }

    /**
     * Get name of a profile for this pair
     *
     * @return Name of a profile
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getProfileName()
    {
        return mProfileName;
    }
}
