// Stand-in for the host IDE: the package of the host's string value, built in code.
package com._1c.g5.v8.dt.mcore;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The package of StringValue, whose "value" is a String.
 */
public final class McorePackage
{
    public static final EPackage eINSTANCE = EcoreFactory.eINSTANCE.createEPackage();

    public static final EClass STRING_VALUE = EcoreFactory.eINSTANCE.createEClass();

    static
    {
        eINSTANCE.setName("mcore");
        STRING_VALUE.setName("StringValue");
        EAttribute value = EcoreFactory.eINSTANCE.createEAttribute();
        value.setName("value");
        value.setEType(EcorePackage.Literals.ESTRING);
        STRING_VALUE.getEStructuralFeatures().add(value);
        eINSTANCE.getEClassifiers().add(STRING_VALUE);
        eINSTANCE.setEFactoryInstance(new EFactoryImpl()
        {
            @Override
            public EObject create(EClass eClass)
            {
                // Ignores its argument and builds a StringValue for every EClass, whereas a
                // generated EMF factory throws IllegalArgumentException for a class it does not
                // define.
                return new StringValueImpl(eClass);
            }
        });
    }

    private McorePackage()
    {
    }

    private static final class StringValueImpl
        extends DynamicEObjectImpl
        implements StringValue
    {
        StringValueImpl(EClass eClass)
        {
            super(eClass);
        }
    }
}
