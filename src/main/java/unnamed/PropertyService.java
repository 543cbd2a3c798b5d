package unnamed;

public class PropertyService {
}
