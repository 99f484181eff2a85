import com.lanvebex.PPRNBbase.icon.IconsServices;
import com.lanvebex.PPRNBbase.query.PPRCriteria;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsyenv.CATEnvironment;

import java.io.StringReader;
import java.util.Properties;

/**
 * Runs a few PPRNBbase services as a host would, from the project root:
 * java -cp target/classes example/PPRNBbaseExample.java adapter environment id type
 */
public class PPRNBbaseExample {

    public static void main(String[] args) {
        // The host's part: an environment whose CATInstallPath is the project root, and a
        // current session on it.
        Properties values = new Properties();
        values.setProperty("CATInstallPath", System.getProperty("user.dir"));
        CATSession session = new CATSession(new CATEnvironment(values));
        CATSession.setCurrentSession(session);

        PortalUID uid = PortalUID.getPortalUID(args[0], args[1], args[2], args[3]);
        System.out.println("UID:        " + uid);
        PortalUID parsed = PortalUID.getPortalUID(uid.toString());
        System.out.println("parsed UID: " + parsed + " (equal: " + uid.equals(parsed) + ")");
        System.out.println("icon:       " + IconsServices.getIconName(session, uid.getType()));

        String xml = "<Criteria SearchType=\"2\" Adapter=\"" + args[0] + "\" DomainName=\"" + args[1]
                   + "\" TypeName=\"" + args[3] + "\" MultiOperator=\"AND\">"
                   + "<Context Root=\"" + uid + "\"/>"
                   + "<Condition AttributeName=\"Name\" Operator=\"=\" Operand=\"" + args[2] + "\"/>"
                   + "</Criteria>";
        System.out.println("criteria:   " + PPRCriteria.readCriteria(new StringReader(xml)));
    }
}
