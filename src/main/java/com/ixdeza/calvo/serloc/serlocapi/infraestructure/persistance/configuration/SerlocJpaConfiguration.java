/*
 * Builds the JPA stack from three externally supplied database properties: a DataSource, and a
 * Hibernate-backed entity manager factory that uses it. The factory calls getSerlocDataSource
 * directly, but because the class is a @Configuration, Spring intercepts that call and returns the
 * single DataSource bean rather than a second instance. @EnableTransactionManagement turns on
 * annotation-driven transactions for beans that use this factory.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.configuration;

import java.util.Properties;

import javax.inject.Inject;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaVendorAdapter;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableTransactionManagement
public class SerlocJpaConfiguration {

    @Inject
    private Environment environment;

    /**
     * Resolved from the environment at startup, so a missing property stops the context from
     * starting.
     */
    @Value(value = "${serloc.configuration.database.url}")
    private String dataSourceUrl;

    @Value(value = "${serloc.configuration.database.username}")
    private String dataSourceUsername;

    @Value(value = "${serloc.configuration.database.password}")
    private String dataSourcePassword;


    @Bean
    public DataSource getSerlocDataSource() {
        // DriverManagerDataSource opens a new JDBC connection on each getConnection call and does
        // no pooling.
        return new DriverManagerDataSource(dataSourceUrl, dataSourceUsername, dataSourcePassword);
    }

    @Bean
    public LocalContainerEntityManagerFactoryBean getJpaEntityManager() {
        final LocalContainerEntityManagerFactoryBean entityManagerFactory = new LocalContainerEntityManagerFactoryBean();
        final JpaVendorAdapter vendorAdapter = new HibernateJpaVendorAdapter();
        entityManagerFactory.setDataSource(getSerlocDataSource());
        // Only classes under the domain package and its subpackages are scanned for @Entity, so
        // entities elsewhere are not mapped.
        entityManagerFactory.setPackagesToScan("com.ixdeza.calvo.serloc.serlocapi.domain");
        entityManagerFactory.setJpaProperties(getSerlocHibernateProperties());
        entityManagerFactory.setJpaVendorAdapter(vendorAdapter);
        entityManagerFactory.setPersistenceUnitName("serlocPersistenceUnit");
        return entityManagerFactory;
    }

    /**
     * Not a bean, so each call builds a new Properties object.
     */
    public Properties getSerlocHibernateProperties() {
        Properties hibernateProperties = new Properties();
        hibernateProperties.setProperty("hibernate.dialect", "org.hibernate.dialect.MySQL5Dialect");
        // Sends every table and column name quoted, so names that clash with SQL keywords still
        // work.
        hibernateProperties.setProperty("hibernate.globally_quoted_identifiers", "true");
        return hibernateProperties;
    }
}
