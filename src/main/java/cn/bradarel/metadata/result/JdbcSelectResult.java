/*
 * Carries query rows as ordered label-to-value maps; @Data supplies the toString that tests
 * inspect.
 */
package cn.bradarel.metadata.result;

import java.util.LinkedHashMap;
import java.util.List;
import lombok.Data;

@Data
public class JdbcSelectResult {
    private List<LinkedHashMap<String, Object>> rowData;
}
