/*
 * End-to-end tests that start the whole application on a random port and drive it over HTTP:
 * registration, the OAuth2 password and refresh grants, token checks, the secured user and service
 * endpoints, and the chat list. Each test registers fresh users with random emails so that runs do
 * not clash, and logs in through the token endpoint. Repositories, JdbcTemplate and the
 * EntityManager are injected to inspect or seed the database directly.
 */
package com.ixdeza.calvo.serloc.serlocapi;

import com.ixdeza.calvo.serloc.serlocapi.application.service.persistance.SerlocServiceRepository;
import com.ixdeza.calvo.serloc.serlocapi.application.user.persistance.UserRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;
import com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.SerlocApiApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The API called over HTTP, against the program started on MariaDB.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = SerlocApiApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class SerlocApiIntegrationTest {

    /**
     * The password given to every registered test user; the login helpers send it unless a test
     * passes a different one.
     */
    private static final String PASSWORD = "s3cret";

    @Inject
    private TestRestTemplate restTemplate;

    @Inject
    private UserRepository userRepository;

    @Inject
    private PasswordEncoder passwordEncoder;

    @Inject
    private SerlocServiceRepository serlocServiceRepository;

    @Inject
    private JdbcTemplate jdbcTemplate;

    /**
     * Container-managed EntityManager that joins the test's transaction, used for native SQL that
     * must be rolled back.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Test
    public void registerStoresTheUserWithAnEncodedPassword() {
        final String email = register();

        final User user = userRepository.findUserByEmail(email).get();
        // The stored password must differ from the raw one yet still match it through the encoder,
        // so registration has to encode it before storing.
        assertNotEquals(PASSWORD, user.getPassword());
        assertTrue(passwordEncoder.matches(PASSWORD, user.getPassword()));
        // Registration sends no user type, so this pins the type the server assigns.
        assertEquals(Integer.valueOf(1), user.getUserType().getId());
        assertFalse(userRepository.findUserByEmail("unknown-" + email).isPresent());
    }

    @Test
    public void logInRefreshAndCheckTheToken() {
        final String email = register();
        final Map<?, ?> token = requestToken(email, PASSWORD).getBody();

        final MultiValueMap<String, String> refresh = new LinkedMultiValueMap<>();
        refresh.add("grant_type", "refresh_token");
        refresh.add("refresh_token", (String) token.get("refresh_token"));
        // The refresh grant also needs the client's basic credentials, and it must hand out a
        // different access token.
        final Map<?, ?> refreshed = client().postForEntity("/oauth/token", refresh, Map.class).getBody();
        assertNotEquals(token.get("access_token"), refreshed.get("access_token"));

        final MultiValueMap<String, String> check = new LinkedMultiValueMap<>();
        check.add("token", (String) refreshed.get("access_token"));
        // check_token must report the refreshed token as active and name the user by email, the
        // UserDetails username.
        final Map<?, ?> checked = client().postForEntity("/oauth/check_token", check, Map.class).getBody();
        assertEquals(true, checked.get("active"));
        assertEquals(email, checked.get("user_name"));
    }

    @Test
    public void wrongPasswordOrUnknownEmailIsAnInvalidGrant() {
        final String email = register();
        // Both failures must look the same to the client, a 400 with invalid_grant, so the
        // response does not tell which part was wrong.
        for (ResponseEntity<Map> response : List.of(requestToken(email, "wrong"), requestToken("unknown-" + email, PASSWORD))) {
            assertEquals(HttpStatus.BAD_REQUEST, response.getStatusCode());
            assertEquals("invalid_grant", response.getBody().get("error"));
        }
    }

    @Test
    public void securedNeedsAValidToken() {
        // A request with no Authorization header and one with a malformed bearer token must both
        // get 401.
        assertEquals(HttpStatus.UNAUTHORIZED, restTemplate.getForEntity("/secured/user/userDetails", String.class).getStatusCode());
        assertEquals(HttpStatus.UNAUTHORIZED, get("/secured/user/userDetails", "not-a-token", String.class).getStatusCode());
    }

    @Test
    public void userDetailsAndUserByIdGiveTheUserWithoutPassword() {
        final String email = register();
        final String token = logIn(email);

        final Map<?, ?> details = get("/secured/user/userDetails", token, Map.class).getBody();
        assertEquals(email, details.get("email"));
        // The password key must be absent from both responses, the profile and the lookup by id.
        assertFalse(details.containsKey("password"));

        // Reuses the id from the profile to fetch the same user by id.
        final Map<?, ?> user = get("/secured/user/" + details.get("id"), token, Map.class).getBody();
        assertEquals(email, user.get("email"));
        assertFalse(user.containsKey("password"));
    }

    @Test
    public void offeredServicesAreListedAsMine() {
        final String token = logIn(register());
        final Integer first = offer(token, 1, 10f, 20f);
        final Integer second = offer(token, 2, 11f, 21f);

        // The list must hold exactly the two services just offered, and a second fresh user must
        // see none, so the list belongs to the caller.
        assertEquals(Set.of(first, second), ids(get("/secured/user/services", token, Map.class).getBody()));
        assertEquals(Set.of(), ids(get("/secured/user/services", logIn(register()), Map.class).getBody()));
    }

    @Test
    public void searchReturnsOnlyTheServicesOfTheTypeInsideTheBox() {
        final String token = logIn(register());
        // Random coordinates between -50 and 50 place the box somewhere new on each run.
        final float latitude = (float) (Math.random() * 100 - 50);
        final float longitude = (float) (Math.random() * 100 - 50);
        final Integer inside = offer(token, 1, longitude, latitude);
        // Five units past both upper bounds of a box that reaches one unit out, so it fails the
        // strict inside check.
        final Integer outside = offer(token, 1, longitude + 5, latitude + 5);
        final Integer otherType = offer(token, 2, longitude, latitude);
        // Box reaching one unit from the point on each axis, with the type id appended per
        // request; for example, latitude 10 gives minLatitude 9 and maxLatitude 11.
        final String box = "/secured/service?minLatitude=" + (latitude - 1) + "&maxLatitude=" + (latitude + 1)
                + "&minLongitude=" + (longitude - 1) + "&maxLongitude=" + (longitude + 1) + "&serviceType=";

        // Checks membership instead of equality, since other type 1 services may already lie in
        // the box.
        final Set<Integer> found = ids(get(box + 1, token, Map.class).getBody());
        assertTrue(found.contains(inside));
        assertFalse(found.contains(outside));
        assertFalse(found.contains(otherType));
        // Expects no type 3 service anywhere in the box, so the list must be empty.
        assertEquals(Set.of(), ids(get(box + 3, token, Map.class).getBody()));
    }

    @Test
    @Transactional
    public void firstServiceIdOnAnEmptyTableIsOne() {
        entityManager.createNativeQuery("DELETE FROM serloc_service").executeUpdate();
        // With no rows left, the maximum id is 0, so the next id must be 1.
        assertEquals(Integer.valueOf(1), serlocServiceRepository.getNewId());
    }

    @Test
    public void chatGivesEachUserTheMessagesTheySentOrReceived() {
        final String first = register();
        final String second = register();
        final String third = register();
        // Seeded straight into the database, with each user looked up by email.
        insertMessage(first, second, "first to second");
        insertMessage(second, third, "second to third");

        // The first user only sent, the third only received and the second did both, so only the
        // second sees both texts.
        assertEquals(Set.of("first to second"), texts(first));
        assertEquals(Set.of("first to second", "second to third"), texts(second));
        assertEquals(Set.of("second to third"), texts(third));
    }

    /**
     * Registers a user with a random unique email through the open POST /user, and fails the test
     * unless the answer is 200.
     */
    private String register() {
        final String email = UUID.randomUUID() + "@serloc.example";
        final Map<String, String> user = new HashMap<>();
        user.put("email", email);
        user.put("name", "Test user");
        user.put("password", PASSWORD);
        user.put("phone", "600000000");
        assertEquals(HttpStatus.OK, restTemplate.postForEntity("/user", user, Void.class).getStatusCode());
        return email;
    }

    private TestRestTemplate client() {
        // Client credentials sent as basic auth, which the token and check_token endpoints need.
        return restTemplate.withBasicAuth("serloc-client", "serloc-secret");
    }

    /**
     * Password-grant form for the token endpoint; a failed grant comes back as a response whose
     * Map body holds the error fields, not as an exception.
     */
    private ResponseEntity<Map> requestToken(String email, String password) {
        final MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("grant_type", "password");
        form.add("username", email);
        form.add("password", password);
        return client().postForEntity("/oauth/token", form, Map.class);
    }

    private String logIn(String email) {
        // The access token from a password grant with the shared password.
        return (String) requestToken(email, PASSWORD).getBody().get("access_token");
    }

    private <T> ResponseEntity<T> get(String path, String token, Class<T> type) {
        // Sends a GET with the token as a bearer Authorization header.
        return restTemplate.exchange(path, HttpMethod.GET, new HttpEntity<>(bearer(token)), type);
    }

    private static HttpHeaders bearer(String token) {
        final HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return headers;
    }

    /**
     * Offers a service as the token's user and returns the id from newServiceId; no provider email
     * is sent, because the controller sets it.
     */
    private Integer offer(String token, int serviceTypeId, float longitude, float latitude) {
        final Map<String, Object> service = new HashMap<>();
        service.put("name", "Test service");
        service.put("description", "Offered by a test");
        service.put("price", 10);
        service.put("longitude", longitude);
        service.put("latitude", latitude);
        service.put("serviceTypeId", serviceTypeId);
        return (Integer) restTemplate.postForEntity("/secured/service", new HttpEntity<>(service, bearer(token)), Map.class)
                .getBody().get("newServiceId");
    }

    /**
     * Collects the id of each entry in a response's services list, which drops both order and
     * duplicates.
     */
    private static Set<Integer> ids(Map<?, ?> servicesResponse) {
        return ((List<Map<?, ?>>) servicesResponse.get("services")).stream()
                .map(service -> (Integer) service.get("id")).collect(Collectors.toSet());
    }

    private void insertMessage(String senderEmail, String receiverEmail, String text) {
        // INSERT with SELECT looks up both user ids by email in one statement, so if either email
        // is unknown, no row is inserted.
        jdbcTemplate.update("INSERT INTO message (sender, receiver, text, status) SELECT sender.id, receiver.id, ?, 'SENDED' "
                + "FROM serloc_user sender, serloc_user receiver WHERE sender.email = ? AND receiver.email = ?",
                text, senderEmail, receiverEmail);
    }

    /**
     * Logs the user in and collects the texts of the messages that /secured/chat returns for that
     * user.
     */
    private Set<Object> texts(String email) {
        return ((List<Map<?, ?>>) get("/secured/chat", logIn(email), List.class).getBody()).stream()
                .map(message -> message.get("text")).collect(Collectors.toSet());
    }
}
