/*
 * Adds Gantt chart handling to the specification dialog. register() installs a creator that
 * returns a new factory for each request. For Gantt chart diagrams, both the specification
 * component and the properties configurator use a validator that first asks the usual validator.
 * It then returns false for names that resolve to the entry property or hidden-entry property of
 * the chart's persistence stereotype. Other diagrams fall back to the base factory's component,
 * and any non-Gantt element gets no configurator here.
 */
package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.properties.qproperties.QPropertiesConfigurator;
import com.quadalin.magicdraw.properties.qproperties.QPropertiesConfiguratorAdapter;
import com.quadalin.magicdraw.properties.qproperties.QPropertiesHelper;
import com.quadalin.magicdraw.ui.dialogs.specifications.SpecificationDialogManager;
import com.quadalin.magicdraw.ui.dialogs.specifications.panels.ISpecificationGeneralComponentFactory;
import com.quadalin.magicdraw.ui.dialogs.specifications.panels.ProxySpecificationComponent;
import com.quadalin.magicdraw.ui.dialogs.specifications.panels.SpecificationGeneralComponentFactory;
import com.quadalin.magicdraw.ui.dialogs.specifications.panels.SpecificationGeneralComponentFactoryCreator;
import com.quadalin.magicdraw.ui.dialogs.specifications.tree.node.ElementSpecificationNode;
import com.quadalin.magicdraw.uml.PropertyNameValidator;
import com.quadalin.uml2.ext.jmi.reflect.VisitorContext;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * @deprecated Internal source code.
 * This code can be obfuscated and changed on each build.
 */
@NotApi( reason = "Acme internal source code." +
                  " This code can be obfuscated and changed on each build." )
@Deprecated
public class GanttSpecificationFactory extends SpecificationGeneralComponentFactory
{
    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    public static void register()
    {
        // The creator builds a new factory each time it is asked, so no visitor state is shared
        // between dialogs.
        SpecificationDialogManager.getManager().addSpecificationGeneralComponentFactoryCreator(
                new SpecificationGeneralComponentFactoryCreator()
                {
                    /**
                     * @deprecated Internal source code.
                     * This code can be obfuscated and changed on each build.
                     */
                    @NotApi( reason = "Acme internal source code." +
                                      " This code can be obfuscated and changed on each build." )
                    @Deprecated
                    @Override
                    public ISpecificationGeneralComponentFactory create()
                    {
                        return new GanttSpecificationFactory();
                    }
                } );
    }

    @Override
    public void visitDiagram( Diagram diagram, VisitorContext context )
    {
        // Non-Gantt diagrams keep the base factory's component.
        if( GanttChartManager.isGanttChart( diagram ) )
        {
            setComponent( new ProxySpecificationComponent( diagram )
            {
                /**
                 * @deprecated Internal source code.
                 * This code can be obfuscated and changed on each build.
                 */
                @NotApi( reason = "Acme internal source code." +
                                  " This code can be obfuscated and changed on each build." )
                @Deprecated
                @Override
                protected PropertyNameValidator createValidator()
                {
                    // The base validator is wrapped so that the persistence property names are
                    // checked as well.
                    return withPersistenceGuard( super.createValidator() );
                }
            } );
        }
        else
        {
            super.visitDiagram( diagram, context );
        }
    }

    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    @Override
    public QPropertiesConfigurator createConfigurator( Element element, ElementSpecificationNode node )
    {

        // Returns null for elements that are not diagrams and for diagrams that are not Gantt
        // charts.
        if( element instanceof Diagram )
        {
            Diagram diagram = ( Diagram )element;
            if( GanttChartManager.isGanttChart( diagram ) )
            {
                // The adapter forces configuration, is used for properties, supports mode changes
                // and wraps the given validator with the same persistence check.
                return new QPropertiesConfiguratorAdapter()
                {
                    /**
                     * @deprecated Internal source code.
                     * This code can be obfuscated and changed on each build.
                     */
                    @NotApi( reason = "Acme internal source code." +
                                      " This code can be obfuscated and changed on each build." )
                    @Deprecated
                    @Override
                    public boolean isForceConfiguration()
                    {
                        return true;
                    }

                    /**
                     * @deprecated Internal source code.
                     * This code can be obfuscated and changed on each build.
                     */
                    @NotApi( reason = "Acme internal source code." +
                                      " This code can be obfuscated and changed on each build." )
                    @Deprecated
                    @Override
                    public PropertyNameValidator createValidator( PropertyNameValidator propertyNameValidator )
                    {
                        return withPersistenceGuard( propertyNameValidator );
                    }

                    /**
                     * @deprecated Internal source code.
                     * This code can be obfuscated and changed on each build.
                     */
                    @NotApi( reason = "Acme internal source code." +
                                      " This code can be obfuscated and changed on each build." )
                    @Deprecated
                    @Override
                    public boolean isUseForQProperties()
                    {
                        return true;
                    }

                    /**
                     * @deprecated Internal source code.
                     * This code can be obfuscated and changed on each build.
                     */
                    @NotApi( reason = "Acme internal source code." +
                                      " This code can be obfuscated and changed on each build." )
                    @Deprecated
                    @Override
                    public boolean isModeChangeSupported()
                    {
                        return true;
                    }
                };
            }
        }
        return null;
    }

    /**
     * The delegate is asked first, and a name it rejects stays rejected; the element must be a
     * diagram because it is cast to Diagram when looking up settings. With no settings or no
     * persistence stereotype, the delegate's true result stands. For example, if the entry
     * property is "entries" and the name resolves to "entries", the result is false.
     */
    private static PropertyNameValidator withPersistenceGuard( PropertyNameValidator delegate )
    {
        return ( name, element ) -> {
            boolean valid = delegate.isValid( name, element );
            if( !valid )
            {
                return false;
            }
            GanttChartSettings settings = GanttChartSettingsRegistry.getInstance().getSettings(
                    ( Diagram )element );
            if( settings == null )
            {
                return true;
            }
            PersistenceStereotype persistenceStereotype = settings.getPersistenceStereotype();
            if( persistenceStereotype == null )
            {
                return true;
            }
            // The hidden-entry property is checked only when the stereotype defines one.
            return !matchesProperty( persistenceStereotype.getEntryProperty(), name )
                   && ( persistenceStereotype.getHiddenEntryProperty() == null
                        || !matchesProperty( persistenceStereotype.getHiddenEntryProperty(), name ) );
        };
    }

    private static boolean matchesProperty( String propertyDescriptorId, String tagName )
    {
        // The tag name is first turned into its real property name and then compared exactly with
        // the descriptor ID.
        return propertyDescriptorId.equals( QPropertiesHelper.getRealPropertyName( tagName ) );
    }

}
