// Placeholder for the OM SDK script that the ad SDK reads; OM measurement is not run here.
