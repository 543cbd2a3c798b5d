package unnamed;

public interface ResultHolder {
    Future2 getResult();
}
