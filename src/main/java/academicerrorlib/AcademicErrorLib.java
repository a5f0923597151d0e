package academicerrorlib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * The library's error side: it reads the error code of the requests that log sends.
 */
public class AcademicErrorLib {

    TrueGuideLibrary log;

    /**
     * Holds the caller's instance itself, so its later error codes are seen.
     */
    public AcademicErrorLib(TrueGuideLibrary log) {
        this.log = log;
    }
}
