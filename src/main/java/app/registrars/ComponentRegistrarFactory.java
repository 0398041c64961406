/*
 * One ComponentFactory implementation serves twelve Firebase components. The int type fixed at
 * construction picks which registrar's static method create forwards the ComponentContainer to,
 * and that method's result is returned unchanged.
 */
package app.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int type;

    public ComponentRegistrarFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Several codes share a registrar but call different methods, such as 1 to 3 for
        // TransportRegistrar and 5 to 8 for ExecutorsRegistrar. A code therefore names a method,
        // not a class.
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return TransportRegistrar.c(componentContainer);
            case 2:
                return TransportRegistrar.b(componentContainer);
            case 3:
                return TransportRegistrar.a(componentContainer);
            case 4:
                return FirebasePerfRegistrar.a(componentContainer);
            case 5:
                return ExecutorsRegistrar.g(componentContainer);
            case 6:
                return ExecutorsRegistrar.e(componentContainer);
            case 7:
                return ExecutorsRegistrar.a(componentContainer);
            case 8:
                return ExecutorsRegistrar.d(componentContainer);
            case 9:
                return FirestoreRegistrar.a(componentContainer);
            case 10:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            // Every type outside 0 to 10, negatives included, lands here, so an unknown code
            // builds the user-agent publisher instead of failing.
            default:
                return DefaultUserAgentPublisher.a(componentContainer);
        }
    }
}
