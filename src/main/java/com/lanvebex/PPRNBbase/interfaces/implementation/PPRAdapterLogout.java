package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRAdapterLogoutIF;
import com.lanvebex.catjsystem.CATSession;

/**
 * Implementation par defaut du service de deconnexion.
 * Ne fait rien.
 */

public class PPRAdapterLogout implements PPRAdapterLogoutIF {

    /**
     * Constructeur.
     */
    public PPRAdapterLogout() {
	// Ne fait rien
    }

    /**
     * Point d'entree pour la deconnexion.
     * 
     * @param session
     * @param logState
     */    
    public void logout(CATSession session, String logState) {
	/* Ne fait rien */
    }
}
