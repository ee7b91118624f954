package com.quadalin.magicdraw.uml;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.*;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl.StereotypeImpl;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.*;

/**
 * Stand-in for the host tool's ClassTypes: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Knows the metaclass interfaces of the stand-in model.
 */
public class ClassTypes
{
	private static final List<java.lang.Class<? extends Element>> METACLASSES = List.of(NamedElement.class,
		com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class.class, Diagram.class, Relationship.class, Slot.class,
		StructuralFeature.class, InstanceValue.class, LiteralSpecification.class, Stereotype.class);

	/** The known metaclasses derived from type. */
	public static Collection<java.lang.Class<? extends Element>> getSubtypes(java.lang.Class<?> type)
	{
		List<java.lang.Class<? extends Element>> result = new ArrayList<>(METACLASSES);
		result.removeIf(c -> c == type || !type.isAssignableFrom(c));
		return result;
	}
	public static boolean isRelationship(java.lang.Class<?> type)
	{
		return Relationship.class.isAssignableFrom(type);
	}
	/** The metaclass the stereotype extends. */
	public static Collection<java.lang.Class<? extends Element>> getClassTypesForStereotypeBaseClasses(Stereotype stereotype)
	{
		return Collections.singletonList(((StereotypeImpl) stereotype).getMetaclass());
	}
}
