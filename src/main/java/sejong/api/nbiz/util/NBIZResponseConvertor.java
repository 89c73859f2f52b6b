package sejong.api.nbiz.util;

import sejong.api.common.model.ResponseConvertor;

/**
 * Base of the NBIZ reply body; it converts like any other ResponseConvertor.
 */
public class NBIZResponseConvertor extends ResponseConvertor {
}
